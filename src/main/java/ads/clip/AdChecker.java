/*
 * Declares a single yes-or-no availability check for implementers to answer.
 */
package ads.clip;

public interface AdChecker {

    boolean isAvailable();
}
