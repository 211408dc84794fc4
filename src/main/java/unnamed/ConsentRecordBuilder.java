/** Stands for the generated lite builder of ConsentRecord. */
package unnamed;

public final class ConsentRecordBuilder extends ErrorWrapper {
    public ConsentRecordBuilder(ConsentRecord defaultInstance) {
        super(defaultInstance);
    }
}
