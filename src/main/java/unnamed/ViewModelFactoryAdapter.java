/*
 * Adds nothing to JsonParserBase and only passes context and owner to its constructor.
 */
package unnamed;

public final class ViewModelFactoryAdapter extends JsonParserBase {
    public ViewModelFactoryAdapter(Context context, Owner owner)
    {
        super(context, owner);
    }
}
