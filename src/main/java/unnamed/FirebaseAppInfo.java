package unnamed;

/** The Firebase app a messaging component belongs to (stands for FirebaseApp as the topics code sees it). */
public interface FirebaseAppInfo {
}
