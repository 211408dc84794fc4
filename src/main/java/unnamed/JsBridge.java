package unnamed;

import java.util.Map;

public interface JsBridge {
    void sendMessage(String name, Map message);
}
