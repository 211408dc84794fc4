package unnamed;

/** Stands for androidx's ActivityResultCallback. */
public interface MenuClickListener {
    void onActivityResult(Object result);
}
