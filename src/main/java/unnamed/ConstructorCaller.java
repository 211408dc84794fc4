/*
 * Invokes a reflected constructor with checked arguments. The mode chooses between passing the
 * arguments followed by a trailing null and passing a copy of the arguments.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;

public final class ConstructorCaller extends MemberCaller {
    public ConstructorCaller(
            Member member, Type receiverType, Class<?> inlineClass,
            Type[] parameterTypes, byte mode
    ) {
        super(member, receiverType, inlineClass, parameterTypes);
        this.mode = mode;
    }
    @Override
    public final Object call(Object[] args) throws IllegalAccessException, InstantiationException, InvocationTargetException {
        switch (mode) {
            case 0:
            {
                // Throws NullPointerException on a null argument array before any check or call.
                args.getClass();
                ArgumentChecker.check(this, args);
                Constructor<?> constructor = (Constructor<?>) this.member;
                // Passes the given arguments followed by one trailing null.
                ArgumentList argumentList = new ArgumentList(2);
                argumentList.addAll(args);
                argumentList.seal(null);
                ArrayList finalArguments = argumentList.list;
                return constructor.newInstance(
                        finalArguments.toArray(new Object[finalArguments.size()]));
            }
            default:
                args.getClass();
                ArgumentChecker.check(this, args);
                // Passes a fresh copy, so the constructor never receives the caller's own array.
                return ((Constructor<?>) member).newInstance(Arrays.copyOf(args, args.length));
        }
    }
    /**
     * Zero selects the trailing-null path; every other value passes the arguments unchanged.
     */
    public final byte mode;
}
