package unnamed;

public interface TriFunction extends KotlinFunction {
	Object invoke(Object obj, Object obj2, Object obj3);
}
