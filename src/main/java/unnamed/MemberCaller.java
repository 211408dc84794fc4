/** Stands for kotlin-reflect's CallerImpl: calls a Java member with the arguments of a Kotlin callable. */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Member;
import java.lang.reflect.Type;

public abstract class MemberCaller {
    public final Member member;
    public final Type receiverType;
    public final Class<?> inlineClass;
    public final Type[] parameterTypes;

    public MemberCaller(Member member, Type receiverType, Class<?> inlineClass, Type[] parameterTypes) {
        this.member = member;
        this.receiverType = receiverType;
        this.inlineClass = inlineClass;
        this.parameterTypes = parameterTypes;
    }

    public abstract Object call(Object[] args) throws IllegalAccessException, InstantiationException, InvocationTargetException;
}
