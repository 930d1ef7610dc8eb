/*
 * Holds a cached scratch state of an integer residue and a switch flag on top of BaseEntity. The
 * no-argument constructor goes through the mask constructor, so a fresh entity starts with residue
 * 50 and switchOn true. reset returns residue to that same 50. equals and hashCode use only these
 * two fields, so two entities with the same pair count as equal.
 */
package scratch.entity;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.scratch.feature.common.cache.BaseEntity;

public final class ScratchEntity extends BaseEntity {
    public int residue;
    public boolean switchOn;

    public ScratchEntity() {
        // Mask 3 sets both bits, so the 0 and false given here are replaced, giving (50, true).
        this(0, false, 3, null);
    }

    public ScratchEntity(int residue, boolean switchOn) {
        super(0L, 1, null);
        this.residue = residue;
        this.switchOn = switchOn;
    }

    // Default-arguments constructor: (mask & 1) makes residue 50, (mask & 2) makes switchOn true.
    public ScratchEntity(int residue, boolean switchOn, int mask, DefaultConstructorMarker marker) {
        // For example, mask 2 with residue 7 and false gives (7, true); mask 0 keeps both
        // arguments.
        this((mask & 1) != 0 ? 50 : residue, (mask & 2) != 0 ? true : switchOn);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ScratchEntity) {
                ScratchEntity that = (ScratchEntity) other;
                if (residue == that.residue && switchOn == that.switchOn) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int getResidue() {
        return residue;
    }

    @Override
    public int hashCode() {
        // Example: residue 3 with switchOn true gives 3*31+1 = 94; equal entities hash alike since
        // both methods read the same fields.
        int hashCode = residue * 31;
        return hashCode + (switchOn ? 1 : 0);
    }

    public final boolean isSwitchOn() {
        return switchOn;
    }

    public final void setResidue(int residue) {
        this.residue = residue;
    }

    @Override
    public void reset() {
        super.reset();
        // Runs after the base reset so residue ends at 50, matching the no-argument default.
        residue = 50;
    }

    @Override
    public String toString() {
        return "ScratchersEntity(residue=" + residue + ", switch=" + switchOn + ")";
    }
}
