package unnamed;

import kotlin.jvm.internal.Lambda;

/** Old name of kotlin.jvm.internal.Lambda, the base of lambda classes (arity given). */
public abstract class KotlinLambdaBase<R> extends Lambda<R> {
    public KotlinLambdaBase(int arity) {
        super(arity);
    }
}
