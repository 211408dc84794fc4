package unnamed;

import android.os.Bundle;

import java.util.List;

/** Receives a flow value with the entries collected up to it. */
public interface EntrySink {
    void deliver(QueryTarget target, Bundle bundle, FlowValue value, List entries);
}
