package unnamed;

/** Stands for ConstraintLayout's HelperWidget: a widget that only arranges others. */
public class HelperWidget extends LayoutWidget {
}
