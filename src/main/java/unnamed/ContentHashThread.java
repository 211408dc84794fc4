package unnamed;

/** Stands for the ads SDK's content hash thread; started at most once (started, under lock). */
public final class ContentHashThread extends Thread {
    public final Object lock = new Object();
    public boolean started;
}
