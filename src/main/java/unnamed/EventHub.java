package unnamed;

/** Stands for the ads SDK's event hub. */
public class EventHub {
}
