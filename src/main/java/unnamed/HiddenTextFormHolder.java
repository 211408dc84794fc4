package unnamed;

/** What the stuck-player check works on: the player, its period scratch, handler and event sink. */
public final class HiddenTextFormHolder {
    public final Object player;
    public final Object period;
    public final Object handler;
    public final Object events;

    public HiddenTextFormHolder(MediaPlayer2 player, PeriodInfo period, MessageHandler handler, PlayerEvents events) {
        this.player = player;
        this.period = period;
        this.handler = handler;
        this.events = events;
    }
}
