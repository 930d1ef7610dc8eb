package weather.format;

/** One entry of a ValueHolder's item list. */
public class ValueItem {
}
