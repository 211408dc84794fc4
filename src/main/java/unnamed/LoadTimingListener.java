/*
 * Reacts to load-stage events in one of two modes fixed by the constructor. In mode 0 it looks up
 * each stage in a map of metric builders and records that stage's start, failure or success
 * metric; stages missing from the map are ignored. In mode 1, and only while the load-timing flag
 * reads true, it stamps elapsed-realtime start times for the renderer and loader stages into a
 * shared LoadTimings object. It also submits a timing report when the loader starts, and stores
 * the renderer duration when that stage ends, whether it succeeded or failed.
 */
package unnamed;

import android.os.SystemClock;

import java.util.Map;

public final class LoadTimingListener implements StageListener {

   /**
    * A Map from stage to metrics builder in mode 0, and a LoadTimings in mode 1.
    */
   public final Object data;

   /**
    * A MetricRecorder in mode 0, and a TimingReporter in mode 1.
    */
   public final Object target;

   /**
    * Either 0 or 1; every switch treats any value other than 0 as mode 1.
    */
   public final byte mode;

   private void recordEnd(String stageName) {
   }

   private void recordStart(String stageName) {
   }

   @Override
   public final void onStageScheduled(String stageName) {
      byte currentMode = this.mode;
   }

   @Override
   public final void onStageStarted(String stageName, LoadStage stage) {
      switch (mode) {
         case 0: {
            Map metricsByStage = (Map) data;
            if (metricsByStage.containsKey(stage)) {
               ((MetricRecorder) target).record(((MetricsBuilder) metricsByStage.get(stage)).startMetric);
            }
            break;
         }
         default: {
            Flag flag = Flags.loadTimingEnabled;
            if ((Boolean) AdsConfig.instance.flagReader.read(flag)) {
               if (LoadStage.RENDERER == stage) {
                  LoadTimings timings = (LoadTimings) data;
                  long now = SystemClock.elapsedRealtime();
                  // Locks the timings object first and then the lock for this field, the same
                  // order used for every field written here.
                  synchronized (timings) {
                     synchronized (timings.rendererStartLock) {
                        timings.rendererStartTime = now;
                     }
                  }
               } else if (LoadStage.PRELOADED_LOADER == stage || LoadStage.SERVER_TRANSACTION == stage) {
                  LoadTimings timings = (LoadTimings) data;
                  long now = SystemClock.elapsedRealtime();
                  synchronized (timings) {
                     synchronized (timings.loaderStartLock) {
                        timings.loaderStartTime = now;
                     }
                  }
                  // The report carries the loader start time read back through the getter, and it
                  // is handed to the reporter's executor rather than run here.
                  ReporterBase reporter = (TimingReporter) target;
                  long loaderStartTime = timings.getLoaderStartTime();
                  TimingReport report = new TimingReport(reporter, loaderStartTime, (byte) 9);
                  ((ModelConfig) reporter.executor).submit(report);
               }
            }
            break;
         }
      }
   }

   @Override
   public final void onStageFailed(LoadStage stage, String stageName, Throwable error) {
      switch (mode) {
         case 0: {
            Map metricsByStage = (Map) data;
            if (metricsByStage.containsKey(stage)) {
               ((MetricRecorder) target).record(((MetricsBuilder) metricsByStage.get(stage)).failureMetric);
            }
            break;
         }
         default: {
            Flag flag = Flags.loadTimingEnabled;
            if ((Boolean) AdsConfig.instance.flagReader.read(flag) && LoadStage.RENDERER == stage) {
               LoadTimings timings = (LoadTimings) data;
               // A start time of 0 means the renderer start was never recorded, so no duration is
               // stored; otherwise a start of 1000 and a current time of 1350 store 350.
               if (timings.getRendererStartTime() != 0L) {
                  long duration = SystemClock.elapsedRealtime() - timings.getRendererStartTime();
                  synchronized (timings) {
                     synchronized (timings.rendererDurationLock) {
                        timings.rendererDuration = duration;
                     }
                  }
               }
            }
            break;
         }
      }
   }

   @Override
   public final void onStageSucceeded(String stageName, LoadStage stage) {
      switch (mode) {
         case 0: {
            Map metricsByStage = (Map) data;
            if (metricsByStage.containsKey(stage)) {
               ((MetricRecorder) target).record(((MetricsBuilder) metricsByStage.get(stage)).successMetric);
            }
            break;
         }
         default: {
            Flag flag = Flags.loadTimingEnabled;
            // Success stores the renderer duration exactly as failure does.
            if ((Boolean) AdsConfig.instance.flagReader.read(flag) && LoadStage.RENDERER == stage) {
               LoadTimings timings = (LoadTimings) data;
               if (timings.getRendererStartTime() != 0L) {
                  long duration = SystemClock.elapsedRealtime() - timings.getRendererStartTime();
                  synchronized (timings) {
                     synchronized (timings.rendererDurationLock) {
                        timings.rendererDuration = duration;
                     }
                  }
               }
            }
            break;
         }
      }
   }

   public LoadTimingListener(MetricRecorder recorder, Map map) {
      mode = 0;
      data = map;
      target = recorder;
   }

   public LoadTimingListener(LoadTimings timings, TimingReporter reporter) {
      mode = 1;
      data = timings;
      target = reporter;
   }
}
