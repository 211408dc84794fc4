/*
 * Fans out ad lifecycle callbacks to whichever receivers its atomic references hold at that
 * moment. Each forwarding callback first checks for a delegate relay. When one is set, the call
 * goes to the delegate and this relay's own receivers are skipped, so a chain of relays ends at
 * the last one without a delegate. Otherwise the matching receiver is read, cast to its listener
 * type and called; a RemoteException is logged and a NullPointerException is dropped, so the
 * callback returns normally. flush also marks the host's dispatch state before it notifies
 * receivers, and several callbacks are left empty.
 */
package unnamed;

import android.os.RemoteException;

import java.util.concurrent.atomic.AtomicReference;

public final class CallbackRelay implements AdEventListener, SecondaryEventListener, DelegatingListener, PrimaryEventListener, AdLoadListener, AdDisplayListener, AdRewardEventListener {
    /**
     * Each reference holds one receiver, or null when none is attached. Every callback reads it
     * afresh, so receivers can be swapped from other threads without a lock. The cast applied on
     * use sets the type each one must have, such as AckListener for ackReceiver and StateListener
     * for stateReceiver.
     */
    public final AtomicReference ackReceiver = new AtomicReference<>();
    public final AtomicReference payloadReceiver = new AtomicReference<>();
    public final AtomicReference secondaryReceiver = new AtomicReference<>();
    public final AtomicReference sessionReceiver = new AtomicReference<>();
    public final AtomicReference stateReceiver = new AtomicReference<>();
    public final AtomicReference primaryReceiver = new AtomicReference<>();
    public final AtomicReference pendingReceiver = new AtomicReference<>();
    public final RelayHost host;
    /**
     * When this is non-null, every forwarding callback goes to this relay instead and none of the
     * receivers held here are called.
     */
    public CallbackRelay delegate = null;
    public TriggerListener listener;

    public CallbackRelay(RelayHost host) {
        this.host = host;
    }

    /**
     * Because of the cast, only another CallbackRelay can be installed; any other
     * DelegatingListener throws ClassCastException here. Passing null sends calls back to this
     * relay's own receivers.
     */
    @Override
    public final void setDelegate(DelegatingListener delegate) {
        this.delegate = (CallbackRelay) delegate;
    }

    @Override
    public final void onPrimaryEvent() {
        if (delegate != null) {
            delegate.onPrimaryEvent();
            return;
        }

        // The reference is read once into a local, so the null check and the call use the same
        // receiver even if another thread replaces it in between.
        Object receiver = this.primaryReceiver.get();
        if (receiver != null) {
            // A NullPointerException raised inside the receiver is dropped without logging, while
            // a RemoteException is logged with the shared message.
            try {
                // the listener methods declare no RemoteException; this keeps its handler valid
                if (false) {
                    throw (RemoteException) null;
                }
                ((PrimaryEventListener) receiver).onPrimaryEvent();
            } catch (RemoteException e) {
                AdLogger.error("#007 Could not call remote method.", e);
            } catch (NullPointerException e) {
            }
        }
    }

    /**
     * Video start, end and play events are neither delegated nor forwarded.
     */
    @Override
    public final void onVideoEnd() {}

    @Override
    public final void onVideoStart() {}

    @Override
    public final void onProgress(int ms) {
        if (this.delegate != null) {
            this.delegate.onProgress(ms);
            return;
        }

        Object receiver = this.primaryReceiver.get();
        if (receiver != null) {
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                ((PrimaryEventListener) receiver).onProgress(ms);
            } catch (RemoteException e) {
                AdLogger.error("#007 Could not call remote method.", e);
            } catch (NullPointerException e) {
            }
        }
    }

    @Override
    public final void onSecondaryEvent() {
        if (this.delegate != null) {
            this.delegate.onSecondaryEvent();
            return;
        }

        Object receiver = this.secondaryReceiver.get();
        if (receiver != null) {
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                ((SecondaryEventListener) receiver).onSecondaryEvent();
            } catch (RemoteException e) {
                AdLogger.error("#007 Could not call remote method.", e);
            } catch (NullPointerException e) {
            }
        }
    }

    @Override
    public final void onVideoPlay() {}

    /**
     * Ad loaded, impression, opened, closed and clicked events are ignored in the same way.
     */
    @Override
    public final void onAdLoaded() {}

    /**
     * An error event goes to the state receiver as onError, not to the primary receiver.
     */
    @Override
    public final void onEvent(AdErrorParcelable error) {
        if (this.delegate != null) {
            this.delegate.onEvent(error);
            return;
        }

        Object receiver = this.stateReceiver.get();
        if (receiver != null) {
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                ((StateListener) receiver).onError(error);
            } catch (RemoteException e) {
                AdLogger.error("#007 Could not call remote method.", e);
            } catch (NullPointerException e) {
            }
        }
    }

    /**
     * Session start reaches the state receiver as onStarted.
     */
    @Override
    public final void onSessionStart() {
        if (this.delegate != null) {
            this.delegate.onSessionStart();
            return;
        }

        Object receiver = this.stateReceiver.get();
        if (receiver != null) {
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                ((StateListener) receiver).onStarted();
            } catch (RemoteException e) {
                AdLogger.error("#007 Could not call remote method.", e);
            } catch (NullPointerException e) {
            }
        }
    }

    /**
     * The ack receiver gets two calls for one error: first the whole error, then only its code.
     * The reference is read again before the second call, so a receiver detached in between misses
     * that call.
     */
    @Override
    public final void onRequest(AdErrorParcelable error) {
        if (this.delegate != null) {
            this.delegate.onRequest(error);
            return;
        }

        Object receiver = this.ackReceiver.get();
        if (receiver != null) {
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                ((AckListener) receiver).onRequestError(error);
            } catch (RemoteException e) {
                AdLogger.error("#007 Could not call remote method.", e);
            } catch (NullPointerException e) {
            }
        }
        // If error is null, reading its code throws inside the try and the NullPointerException is
        // dropped, so only the first call reaches the receiver.
        Object receiver2 = this.ackReceiver.get();
        if (receiver2 != null) {
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                ((AckListener) receiver2).onRequestErrorCode(error.code);
            } catch (RemoteException e2) {
                AdLogger.error("#007 Could not call remote method.", e2);
            } catch (NullPointerException e2) {
            }
        }
    }

    @Override
    public final void onAdImpression() {}

    @Override
    public final void onAdOpened() {}

    @Override
    public final void onAdClosed() {}

    @Override
    public final void onAdClicked() {}

    /**
     * Delivers an acknowledgement to the ack receiver and follows the delegate chain the same way
     * the listener callbacks do.
     */
    public final void forwardAck(AckInfo ack) {
        if (this.delegate != null) {
            this.delegate.forwardAck(ack);
            return;
        }

        Object receiver = this.ackReceiver.get();
        if (receiver != null) {
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                ((AckListener) receiver).onAck(ack);
            } catch (RemoteException e) {
                AdLogger.error("#007 Could not call remote method.", e);
            } catch (NullPointerException e) {
            }
        }
    }

    /**
     * The steps run in a fixed order: the host's dispatch state is updated first, then the
     * pending, state and session receivers in turn.
     */
    public final void flush() {
        if (this.delegate != null) {
            this.delegate.flush();
            return;
        }

        // When the host has no callback, this step is skipped and only the receivers are notified.
        DispatchingCallback dispatchingCallback = this.host.callback;
        if (dispatchingCallback != null) {
            DispatchState state = (DispatchState) dispatchingCallback.target;
            // Status 1 is set and onStatusChanged runs under the state's own monitor, so code
            // synchronized on the same state object sees the change and its handler as one step.
            synchronized (state) {
                state.status = 1;
                state.onStatusChanged();
            }
        }

        if (this.pendingReceiver.get() != null) {
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                // a pending receiver never has a type this relay can call
                throw new ClassCastException();
            } catch (RemoteException e) {
                AdLogger.error("#007 Could not call remote method.", e);
            } catch (NullPointerException e) {
            }
        }

        // The state receiver and the session receiver each get onFlushed, and either one may be
        // absent.
        Object stateListener = this.stateReceiver.get();
        if (stateListener != null) {
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                ((StateListener) stateListener).onFlushed();
            } catch (RemoteException e) {
                AdLogger.error("#007 Could not call remote method.", e);
            } catch (NullPointerException e) {
            }
        }

        Object sessionListener = this.sessionReceiver.get();
        if (sessionListener != null) {
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                ((SessionListener) sessionListener).onFlushed();
            } catch (RemoteException e) {
                AdLogger.error("#007 Could not call remote method.", e);
            } catch (NullPointerException e) {
            }
        }
    }

    /**
     * Completion makes up to three calls: onComplete on the primary receiver, then onCompleted and
     * onClosed on the state receiver. Each reference is read separately, so a receiver set or
     * cleared between the calls changes which of them run.
     */
    @Override
    public final void onComplete() {
        if (this.delegate != null) {
            this.delegate.onComplete();
            return;
        }

        Object receiver = this.primaryReceiver.get();
        if (receiver != null) {
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                ((PrimaryEventListener) receiver).onComplete();
            } catch (RemoteException e) {
                AdLogger.error("#007 Could not call remote method.", e);
            } catch (NullPointerException e) {
            }
        }
        Object stateListener = this.stateReceiver.get();
        if (stateListener != null) {
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                ((StateListener) stateListener).onCompleted();
            } catch (RemoteException e2) {
                AdLogger.error("#007 Could not call remote method.", e2);
            } catch (NullPointerException e2) {
            }
        }
        Object stateListener2 = this.stateReceiver.get();
        if (stateListener2 != null) {
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                ((StateListener) stateListener2).onClosed();
            } catch (RemoteException e3) {
                AdLogger.error("#007 Could not call remote method.", e3);
            } catch (NullPointerException e3) {
            }
        }
    }

    /**
     * Refresh is forwarded only to the primary receiver.
     */
    @Override
    public final void onRefresh() {
        if (this.delegate != null) {
            this.delegate.onRefresh();
            return;
        }

        Object receiver = this.primaryReceiver.get();
        if (receiver != null) {
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                ((PrimaryEventListener) receiver).onRefresh();
            } catch (RemoteException e) {
                AdLogger.error("#007 Could not call remote method.", e);
            } catch (NullPointerException e) {
            }
        }
    }

    /**
     * The rewarded item is passed unchanged to the payload receiver; a null item is forwarded as
     * it is.
     */
    @Override
    public final void onPayload(RewardedItem rewardedItem) {
        if (this.delegate != null) {
            this.delegate.onPayload(rewardedItem);
            return;
        }

        Object receiver = this.payloadReceiver.get();
        if (receiver != null) {
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                ((PayloadListener) receiver).onPayload(rewardedItem);
            } catch (RemoteException e) {
                AdLogger.error("#007 Could not call remote method.", e);
            } catch (NullPointerException e) {
            }
        }
    }
}
