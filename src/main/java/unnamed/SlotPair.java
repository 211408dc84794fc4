/*
 * Manages up to two nodes, first and an optional second, bound to one stream slot index. The int
 * state records which node is in use. Each operation exists twice: a Node form checked with
 * StateChecks and an AltNode form checked with Assertions, with the same logic. The nodes move
 * through their own states: 0 means not held, 1 held and stopped, 2 started. Starting moves a node
 * from 1 to 2, resumeFromPause moves it from 2 to 1, and removal stops it, then drops it to 0 and
 * calls onDisabled. The advance methods compare a candidate's key with the slot's key in a chain,
 * then either hand it a new stream, remove it, or leave it alone.
 */
package unnamed;

import androidx.media3.exoplayer.FormatHolder;
import androidx.media3.exoplayer.video.VideoFrameMetadataListener;
import androidx.media3.common.util.Assertions;
import java.util.Objects;

public final class SlotPair {
    /**
     * Methods cast first to Node or AltNode and use it without a null check. second, by contrast,
     * is null-checked on every use.
     */
    public Object first;
    public int slotIndex;
    public Object second;
    /**
     * States 2 and 5 mark first as in use, and 3 and 4 mark second. sendFirst also sends to second
     * in state 1, and isFirstReady checks first in state 0.
     */
    public int state;
    /**
     * These pending flags gate clearPending and clearAltPending: a node is reset only while its
     * flag is true, and clearing resets the flag.
     */
    public boolean firstPending;
    public boolean secondPending;

    public SlotPair(int slotIndex, Object first, Object second) {
        this.first = first;
        this.slotIndex = slotIndex;
        this.second = second;
        this.state = 0;
        this.firstPending = false;
        this.secondPending = false;
    }

    /**
     * Any non-zero state counts as held, so both stopped (1) and started (2) nodes count.
     */
    public static boolean isHeld(AltNode paused) {
        return paused.state != 0;
    }

    /**
     * Marks the node finalized. For a TimedNode it also records the given time as its endTime.
     */
    public static void setStartTime(Node node, long startTimeUs) {
        node.finalized = true;
        if (node instanceof TimedNode pausible) {
            StateChecks.check(pausible.finalized);

            pausible.endTime = startTimeUs;
        }
    }

    public static void resumeFromPause(AltNode paused) {
        // Only a started node (state 2) is stopped. A node in state 0 or 1 is left unchanged and
        // gets no onStopped call.
        if (paused.state == 2) {
            Assertions.checkState(paused.state == 2);

            paused.state = 1;
            paused.onStopped();
        }
    }

    /**
     * Returns whichever node's key is the same object as the chain's key for this slot, checking
     * first before second. It returns null when the chain or that key is null, or when neither
     * matches.
     */
    public AltNode findMatchingAlt(AltNodeChain chain) {
        if (chain != null) {
            AltNodeKey key = chain.streams[this.slotIndex];
            if (key != null) {
                AltNode firstNode = (AltNode) this.first;
                if (firstNode.key == key) return firstNode;

                AltNode secondNode = (AltNode) this.second;
                if (secondNode != null && secondNode.key == key) return secondNode;
            }
        }
        return null;
    }

    public boolean isStateActive() {
        // True for pair states 2 through 5; states 0 and 1 give false.
        return this.state == 2 || this.state == 5 || this.state == 3 || this.state == 4;
    }

    public static void resumeFromPauseNode(Node paused) {
        if (paused.state == 2) {
            StateChecks.check(paused.state == 2);

            paused.state = 1;
            paused.onStopped();
        }
    }

    public static boolean isNodeHeld(Node node) {
        return node.state != 0;
    }

    public int countHeldNodes() {
        // Counts held nodes from 0 to 2, with a missing second counting as 0.
        return (isNodeHeld((Node) this.first) ? 1 : 0) + (this.second != null && isNodeHeld((Node) this.second) ? 1 : 0);
    }

    public Node findMatchingNode(NodeChain chain) {
        if (chain != null) {
            NodeKey key = chain.streams[this.slotIndex];
            if (key != null) {
                Node firstNode = (Node) this.first;
                if (firstNode.key == key) return firstNode;

                Node secondNode = (Node) this.second;
                if (secondNode != null && secondNode.key == key) return secondNode;
            }
        }
        return null;
    }

    public boolean isStateActive2() {
        return this.state == 2 || this.state == 5 || this.state == 3 || this.state == 4;
    }

    /**
     * Returns true when there is no candidate or its key is null. With a key, it returns true when
     * the key matches this chain's slot key and one of these holds: the slot key is null, the
     * candidate's stream is done, or this chain is last with a prepared next and the candidate is
     * a TimedNode or SpecialNode or has read past next's offset. It also returns true when any
     * later chain uses the candidate's key in this slot. Later chains are compared with
     * Objects.equals, not identity.
     */
    public boolean isCompatible(NodeChain newChain, Node candidateNode) {
        int slot = this.slotIndex;
        if (candidateNode != null) {
            NodeKey candidateKey = newChain.streams[slot];
            NodeKey candidateKey2 = candidateNode.key;

            if (candidateKey2 != null) {
                if (candidateKey2 == candidateKey && (candidateKey == null || candidateNode.isStreamDone() || (newChain.info.isLast && newChain.next != null && newChain.next.prepared && ((candidateNode instanceof TimedNode) || (candidateNode instanceof SpecialNode) || candidateNode.readPosition >= newChain.next.offset())))) {
                    return true;
                }

                for (NodeChain p = newChain.next; p != null; p = p.next) {
                    if (Objects.equals(p.streams[slot], candidateNode.key)) {
                        return true;
                    }
                }

                return false;
            }
        }

        return true;
    }

    public boolean isBlocked(AltNodeChain newChain, AltNode candidateNode) {
        int slot = this.slotIndex;
        if (candidateNode != null) {
            AltNodeKey candidateKey = newChain.streams[slot];
            AltNodeKey candidateKey2 = candidateNode.key;

            if (candidateKey2 != null) {
                // The later chains are searched unless the keys are identical and the slot key is
                // null or the stream is done; in that case the result is true directly.
                if (candidateKey2 != candidateKey || (candidateKey != null && !candidateNode.isStreamDone())) {
                    for (AltNodeChain p = newChain.next; p != null; p = p.next) {
                        if (Objects.equals(p.streams[slot], candidateNode.key)) {
                            return true;
                        }
                    }

                    return false;
                }
            }
        }

        return true;
    }

    public boolean hasMatchingNode(NodeChain chain) {
        return this.findMatchingNode(chain) != null;
    }

    public boolean hasMatch(AltNodeChain chain) {
        return this.findMatchingAlt(chain) != null;
    }

    /**
     * A node that is not held is ignored, so a held node that is not ready makes the result false.
     * For example, first held and ready with second held and not ready gives false, and with
     * second not held it gives true.
     */
    public boolean canComplete() {
        Node firstNode = (Node) this.first;
        Node secondNode = (Node) this.second;
        boolean canAdvance = true;
        if (isNodeHeld(firstNode)) {
            canAdvance &= firstNode.isReady();
        }
        if (secondNode != null && secondNode.state != 0) {
            canAdvance &= secondNode.isReady();
        }
        return canAdvance;
    }

    /**
     * Clears the pending flag of each node that has dropped to state 0, calling onReset on it. A
     * node that is still held keeps its flag.
     */
    public void ensurePending() {
        if (!isNodeHeld((Node) this.first)) {
            this.clearPending(true);
        }

        Node secondNode = (Node) this.second;
        if (secondNode != null && secondNode.state == 0) {
            this.clearPending(false);
        }
    }

    public boolean isFirstReady() {
        // In pair states 0, 2 and 5 the first node is checked, and in any other state the second.
        // A null second in those other states would throw.
        return this.state == 0 || this.state == 2 || this.state == 5 ? isNodeHeld((Node) this.first) : ((Node) this.second).state != 0;
    }

    public boolean isFirstActive() {
        return this.state == 0 || this.state == 2 || this.state == 5 ? isHeld((AltNode) this.first) : ((AltNode) this.second).state != 0;
    }

    /**
     * Both nodes must be at state 0. Each is reset and its pending flag cleared, and the second
     * only when present.
     */
    public void activateBoth() {
        AltNode firstNode = (AltNode) this.first;
        Assertions.checkState(firstNode.state == 0);
        firstNode.reset();
        this.firstPending = false;

        AltNode secondNode = (AltNode) this.second;
        if (secondNode != null) {
            Assertions.checkState(secondNode.state == 0);
            secondNode.reset();
            this.secondPending = false;
        }
    }

    public void startFirstPending() {
        AltNode firstNode = (AltNode) this.first;
        // First is started from state 1 unless the pair state is 5. Otherwise second is started
        // from 1 unless the pair state is 4, so at most one node is started per call.
        if (firstNode.state == 1 && this.state != 5) {
            Assertions.checkState(firstNode.state == 1);
            firstNode.state = 2;
            firstNode.onStarted();
        } else {
            AltNode secondNode = (AltNode) this.second;
            if (secondNode != null && secondNode.state == 1 && this.state != 4) {
                Assertions.checkState(secondNode.state == 1);
                secondNode.state = 2;
                secondNode.onStarted();
            }
        }
    }

    public void startPendingNode() {
        Node firstNode = (Node) this.first;
        if (firstNode.state == 1 && this.state != 5) {
            StateChecks.check(firstNode.state == 1);

            firstNode.state = 2;
            firstNode.onStarted();
        } else {
            Node secondNode = (Node) this.second;
            if (secondNode != null && secondNode.state == 1 && this.state != 4) {
                StateChecks.check(secondNode.state == 1);

                secondNode.state = 2;
                secondNode.onStarted();
            }
        }
    }

    public boolean matchesStateNode(NodeChain chain) {
        // True only when the node the pair state marks as in use is the one findMatchingNode
        // returns for this chain.
        boolean firstMatch = (this.state == 2 || this.state == 5) && this.findMatchingNode(chain) == this.first;
        boolean secondMatch = (this.state == 3 || this.state == 4) && this.findMatchingNode(chain) == this.second;
        return firstMatch || secondMatch;
    }

    public boolean matchesState(AltNodeChain actual) {
        boolean firstMatch = (this.state == 2 || this.state == 5) && this.findMatchingAlt(actual) == this.first;
        boolean secondMatch = (this.state == 3 || this.state == 4) && this.findMatchingAlt(actual) == this.second;
        return firstMatch || secondMatch;
    }

    public void ensureAltPending() {
        if (!isHeld((AltNode) this.first)) {
            this.clearAltPending(true);
        }
        AltNode secondNode = (AltNode) this.second;
        if (secondNode != null && secondNode.state == 0) {
            this.clearAltPending(false);
        }
    }

    public int countHeld() {
        return (isHeld((AltNode) this.first) ? 1 : 0) + (this.second != null && ((AltNode) this.second).state != 0 ? 1 : 0);
    }

    public void sendFirst(Object payload) {
        AltNode firstNode = (AltNode) this.first;

        // Only nodes whose kind is 2 take this message. For other kinds nothing is sent.
        if (firstNode.kind != 2) return;

        // In pair states 5, 3 and 1 the message goes to second, and otherwise to first.
        AltNode target = (this.state == 5 || this.state == 3 || this.state == 1) ? (AltNode) this.second : firstNode;
        target.handleMessage(1, payload);
    }

    // Returns 3 after handing the slot's stream to the node, 0 while it is not ready to be removed, else 1.
    public int advanceNode(Node candidateNode, NodeChain chain, Gate gate, PendingState pendingState) {
        NodeKey[] chainKeys = chain.streams;
        Node firstNode = (Node) this.first;
        int slot = this.slotIndex;
        // Nothing is done for a missing node or one not held.
        if (candidateNode == null || candidateNode.state == 0) {
            return 1;
        }
        // The node the pair state marks as in use is never advanced here.
        if (candidateNode == firstNode && (this.state == 2 || this.state == 5)) {
            return 1;
        }
        if (candidateNode == this.second && (this.state == 3 || this.state == 4)) {
            return 1;
        }

        NodeKey candidateKey = candidateNode.key;
        NodeKey targetKey = chainKeys[slot];
        boolean keyMismatch = candidateKey != targetKey;
        boolean isBlockedByGate = gate.isSlotEnabled(slot);

        // When the gate has the slot enabled and the key is unchanged, the node is left as it is.
        if (isBlockedByGate && !keyMismatch) {
            return 1;
        }

        // A node that is not yet finalized takes the chain's new stream, with the formats copied
        // from the gate's source for this slot. A null source gives an empty format array.
        if (!candidateNode.finalized) {
            FormatSource formatSource = ((FormatSource[]) gate.slotSources)[slot];
            int formatCount = formatSource != null ? formatSource.length() : 0;
            NodeFormat[] formats = new NodeFormat[formatCount];
            for (int i = 0; i < formatCount; i++) {
                formats[i] = formatSource.getFormat(i);
            }
            candidateNode.replaceStream(
                    formats,
                    chainKeys[slot],
                    chain.offset(),
                    chain.baseOffset,
                    chain.info.id);
            return 3;
        } else if (candidateNode.isReady()) {
            boolean isFirst = candidateNode == firstNode;

            // removeNode runs before clearPending because clearPending expects the node to be at
            // state 0 already.
            this.removeNode(candidateNode, pendingState);

            // The pending reset is skipped only when the slot is enabled and the pair state is 0
            // or 1.
            if (!isBlockedByGate || isStateActive2()) {
                this.clearPending(isFirst);
                return 1;
            }
            return 1;
        }

        return 0;
    }

    // Returns 3 after handing the slot's stream to the node, 0 while it is not ready to be removed, else 1.
    public int advanceAlt(AltNode candidateNode, AltNodeChain chain, Gate gate, PendingState pendingState) {
        if (candidateNode == null || candidateNode.state == 0) {
            return 1;
        }

        AltNode firstNode = (AltNode) this.first;
        // isSecond is true for any candidate other than first, so clearAltPending(!isSecond)
        // clears first's flag only when the candidate is first.
        boolean isSecond = candidateNode != firstNode;

        if (candidateNode == firstNode && (this.state == 2 || this.state == 5)) {
            return 1;
        }
        if (candidateNode == this.second && (this.state == 3 || this.state == 4)) {
            return 1;
        }

        AltNodeKey candidateKey = candidateNode.key;
        int slot = this.slotIndex;
        AltNodeKey targetKey = chain.streams[slot];
        boolean blocked = gate.isAltSlotEnabled(slot);
        boolean keyChanged = candidateKey != targetKey;

        // This differs from advanceNode only in layout: an enabled slot with an unchanged key
        // skips to the final return 1.
        if (!blocked || keyChanged) {
            if (!candidateNode.finalized) {
                AltFormatSource formatSource = ((AltFormatSource[]) gate.slotSources)[slot];
                int formatCount = formatSource != null ? formatSource.count() : 0;
                AltNodeFormat[] formats = new AltNodeFormat[formatCount];
                for (int i = 0; i < formatCount; i++) {
                    formats[i] = formatSource.formatAt(i);
                }
                candidateNode.replaceStream(
                        formats,
                        chain.streams[slot],
                        chain.offset(),
                        chain.baseOffset,
                        chain.info.id);
                return 3;
            } else if (candidateNode.isReady()) {
                this.removeAlt(candidateNode, pendingState);

                if (!blocked || isStateActive()) {
                    this.clearAltPending(!isSecond);
                    return 1;
                }
                return 1;
            }
            return 0;
        }

        return 1;
    }

    public void removeNode(Node node, PendingState pending) {
        // The node must belong to this pair, and a node that is not held is left untouched.
        StateChecks.check(this.first == node || this.second == node);
        if (!isNodeHeld(node)) return;

        // When the removed node is the pending state's active one, those links are dropped and
        // needsSync is set.
        if (node == pending.activeNode) {
            pending.activeLink = null;
            pending.activeNode = null;
            pending.needsSync = true;
        }

        // A started node is stopped first, so it passes through state 1 before going to 0.
        resumeFromPauseNode(node);
        StateChecks.check(node.state == 1);
        node.holder.clear();
        node.state = 0;
        node.key = null;
        node.attached = null;
        node.finalized = false;
        node.onDisabled();
        node.lastItem = null;
        // The reset time is set to Long.MIN_VALUE + 1.
        node.resetTime = -9223372036854775807L;
    }

    public void removeAlt(AltNode node, PendingState pending) {
        Assertions.checkState(this.first == node || this.second == node);
        if (!isHeld(node)) return;

        if (node == pending.activeNode) {
            pending.activeLink = null;
            pending.activeNode = null;
            pending.needsSync = true;
        }

        resumeFromPause(node);
        Assertions.checkState(node.state == 1);
        FormatHolder holder = node.holder;
        holder.format = null;
        holder.drmSession = null;
        node.state = 0;
        node.key = null;
        node.attached = null;
        node.finalized = false;
        node.onDisabled();
        node.lastItem = null;
        node.resetTime = -9223372036854775807L;
    }

    public void readFirstByte() {
        byte firstByte = ((AltNode) this.first).kind;
    }

    /**
     * Acts only while the chosen flag is set. The node must already be at state 0; its format and
     * DRM session are cleared, onReset is called, and the flag is lowered.
     */
    public void clearAltPending(boolean isFirst) {
        if (isFirst) {
            if (this.firstPending) {
                AltNode firstNode = (AltNode) this.first;
                Assertions.checkState(firstNode.state == 0);
                FormatHolder holder = firstNode.holder;
                holder.format = null;
                holder.drmSession = null;
                firstNode.onReset();
                this.firstPending = false;
            }
        } else if (this.secondPending) {
            AltNode secondNode = (AltNode) this.second;
            Assertions.checkState(secondNode.state == 0);
            FormatHolder holder = secondNode.holder;
            holder.format = null;
            holder.drmSession = null;
            secondNode.onReset();
            this.secondPending = false;
        }
    }

    /**
     * This is the Node form of clearAltPending and uses holder.clear() to empty the holder.
     */
    public void clearPending(boolean isFirst) {
        if (isFirst) {
            if (this.firstPending) {
                Node firstNode = (Node) this.first;
                StateChecks.check(firstNode.state == 0);
                firstNode.holder.clear();
                firstNode.onReset();
                this.firstPending = false;
            }
        } else if (this.secondPending) {
            Node secondNode = (Node) this.second;
            StateChecks.check(secondNode.state == 0);
            secondNode.holder.clear();
            secondNode.onReset();
            this.secondPending = false;
        }
    }

    public void sendEvent(VideoFrameMetadataListener event) {
        AltNode firstNode = (AltNode) this.first;
        // Only a first node of kind 2 leads to the event being sent, and then it goes to both
        // nodes with message 7.
        if (firstNode.kind == 2) {
            firstNode.handleMessage(7, event);
            AltNode secondNode = (AltNode) this.second;
            if (secondNode != null) {
                secondNode.handleMessage(7, event);
            }
        }
    }

    public void sendIntValue(int intValue) {
        AltNode firstNode = (AltNode) this.first;
        if (firstNode.kind == 1 || firstNode.kind == 2) {
            // The int is boxed once and the same Integer is sent with message 10 to both nodes,
            // for first kinds 1 and 2.
            Integer wrappedValue = intValue;
            firstNode.handleMessage(10, wrappedValue);
            AltNode secondNode = (AltNode) this.second;
            if (secondNode != null) {
                secondNode.handleMessage(10, wrappedValue);
            }
        }
    }

    public SlotPair() {}
}
