/** Stands for the state object handed to in-app message callbacks (the in-app message manager). */
package unnamed;

public interface RootState {
}
