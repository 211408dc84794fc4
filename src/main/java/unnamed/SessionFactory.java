package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public interface SessionFactory {
    ListenableFuture create(SessionRequest request, SessionComponentFactory factory);
}
