/*
 * Reports crash events as protobuf payloads through a shared static sink. The constructor queues
 * setup work on the context's executor. logEvent waits on the static latch, builds a
 * CrashEventProto from the package name, time, message and exception, and hands the bytes to the
 * sink's event builder. Every failure, including a still-null enabled flag, is swallowed.
 */
package unnamed;

import android.os.ConditionVariable;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Random;

public final class CrashLogger {
	public final LoggerContext config;
	public volatile Boolean enabled;
	public static final ConditionVariable initLatch = new ConditionVariable();
	public static volatile LogSink sink = null;
	public static volatile Random random = null;

	public CrashLogger(LoggerContext loggerContext) {
		this.config = loggerContext;
		loggerContext.executor.execute(new DispatchRunnable(this, (byte) 9));
	}

	public final void logEvent(int eventCode, int statusCode, long eventTime, String message, Exception exception) {
		try {
			initLatch.block();
			// If enabled is still null, unboxing throws and the catch below drops the event.
			if (enabled.booleanValue()) {
				if (sink != null) {
					ProtoBase builder = CrashEventProto.newBuilder();
					String packageName = config.context.getPackageName();
					builder.ensureMutable();
					((CrashEventProto) builder.instance()).setPackageName(packageName);
					builder.ensureMutable();
					((CrashEventProto) builder.instance()).setEventTime(eventTime);
					if (message != null) {
						builder.ensureMutable();
						((CrashEventProto) builder.instance()).setMessage(message);
					}
					if (exception != null) {
						StringWriter stringWriter = new StringWriter();
						exception.printStackTrace(new PrintWriter(stringWriter));
						String stackTrace = stringWriter.toString();
						builder.ensureMutable();
						((CrashEventProto) builder.instance()).setStackTrace(stackTrace);
						String name = exception.getClass().getName();
						builder.ensureMutable();
						((CrashEventProto) builder.instance()).setExceptionName(name);
					}
					// The sink is read into a local so that the ready check and the send use the
					// same object.
					LogSink currentSink = sink;
					byte[] payload = ((CrashEventProto) builder.build()).toByteArray();
					// A status of -1 is reported as 0.
					if (statusCode == -1) {
						statusCode = 0;
					}
					// When the sink is not ready, the event is dropped without any signal.
					if (currentSink.ready) {
						LogEventBuilder event = currentSink.builder;
						event.setPayload(payload);
						event.setStatusCode(statusCode);
						event.setEventCode(eventCode);
						event.finish();
						event.send();
					}
				}
			}
		} catch (Exception ignored) {
		}
	}
}
