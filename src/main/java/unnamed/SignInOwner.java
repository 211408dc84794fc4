package unnamed;

/** The sign-in callback side whose responses SignInTask handles. */
public interface SignInOwner {
}
