/*
 * Shared single-argument callback that logs a failed notification-opened confirmation at INFO and
 * returns Unit. A ServiceException is logged by its status code and response, without the
 * exception itself; any other exception gets a generic message with the exception attached.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OpenedConfirmationErrorHandler extends Lambda implements Function1 {

    public static final OpenedConfirmationErrorHandler INSTANCE = new OpenedConfirmationErrorHandler();

    public OpenedConfirmationErrorHandler() {
        super(1);
    }

    @Override
    public final Object invoke(Object err) {
        // Passing anything that is not an Exception throws ClassCastException here.
        Exception error = (Exception) err;
        String message;
        if (error instanceof ServiceException) {
            ServiceException serviceError = (ServiceException) error;
            message = "Notification opened confirmation failed with statusCode: " + serviceError.getErrorCode() + " response: " + serviceError.getErrorMessage();
            Logger.log(LogSource.INFO, message, null);
        } else {
            message = "Unexpected error in notification opened confirmation";
            Logger.log(LogSource.INFO, message, error);
        }
        return Unit.INSTANCE;
    }
}
