/** Stands for kotlin.jvm.internal.Lambda, the base of lambda classes (arity given). */
package unnamed;

public abstract class LambdaBase<R> extends KotlinLambdaBase<R> {
    public LambdaBase(int arity) {
        super(arity);
    }
}
