/*
 * Mutable holder pairing a raw value of type Raw with a list of ValueItem entries, both set and
 * read through final accessors.
 */
package weather.format;

import java.util.List;

public abstract class ValueHolder<Raw> {

    public List<ValueItem> items;

    public Raw value;

    public final void setItems(List<ValueItem> items) {
        this.items = items;
    }

    public final List<ValueItem> getItems() {
        return this.items;
    }

    public final void setValue(Raw value) {
        this.value = value;
    }

    public final Raw getValue() {
        return this.value;
    }

    public final boolean isEmpty() {
        // A null list counts as empty too.
        return items == null || items.isEmpty();
    }

    public final void reserveLength(long length) {

    }

}
