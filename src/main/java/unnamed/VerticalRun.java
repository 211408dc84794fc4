/*
 * Resolves a widget's vertical position and height in a dependency-graph layout solver. apply
 * builds the graph: it reads the widget's vertical dimensionBehavior, then links the start, end,
 * baseline and dimension nodes to the parent's or anchors' nodes with margins, or registers this
 * run with nodes whose values are not yet known. resolveDimension fills in the height from
 * percent, ratio, the span between targets or wrapValue, and then places start and end between
 * their targets using verticalBias. applyToWidget writes a resolved start into the widget's
 * positionY, and clear and reset drop resolved state so the graph can be solved again.
 */
package unnamed;

import java.util.ArrayList;

public final class VerticalRun extends LayoutRun {
    /**
     * Baseline node of this run, tied to start at the widget's baselineDistance when the widget
     * has a baseline.
     */
    public DependencyNode baseline;
    /**
     * Created in apply only when the dimension was not yet resolved and the widget has a baseline.
     * linkScaled uses it as the scale source for baseline offsets.
     */
    public BaselineDimension baselineDimension;

    public VerticalRun(LayoutWidget constraintWidget) {
        super(constraintWidget);
        this.baseline = new DependencyNode(this);
    }

    @Override
    public final void resolveDimension(DependencyListener dependencyNode) {
        // A runType whose ordinal is 3 skips all sizing here and falls through to resolveCenter
        // between the widget's top and bottom anchors.
        if (EnumUtil.ordinalOf(this.runType) != 3) {
            DimensionNode dimension = this.dimension;
            // Only a dimension that is ready, still unresolved and has behavior 3 takes its size
            // from percent or ratio. matchDefaultHeight 2 selects percent, 3 selects ratio, and
            // other values leave the dimension as it is.
            if (dimension.ready && !dimension.resolved && this.dimensionBehavior == 3) {
                LayoutWidget widget = this.widget;
                int matchDefaultHeight = widget.matchDefaultHeight;
                if (matchDefaultHeight != 2) {
                    // The ratio applies only once the horizontal dimension is resolved, so the
                    // vertical size follows the width.
                    if (matchDefaultHeight == 3) {
                        DependencyNode horizontalDimension = widget.horizontalRun.dimension;
                        if (horizontalDimension.resolved) {
                            float f = horizontalDimension.value;
                            int ratioSide = widget.ratioSide;
                            float ratio = widget.ratio;
                            // Sides -1 and 1 give width / ratio, side 0 gives width * ratio, and
                            // any other side gives 0. Adding 0.5 rounds non-negative results to
                            // nearest. Example: width 200, ratio 2, side 1 gives 100.5, stored as
                            // 100.
                            dimension.resolve((int) ((ratioSide == -1 ? f / ratio : ratioSide == 0 ? f * ratio : ratioSide == 1 ? f / ratio : 0.0f) + 0.5f));
                        }
                    }
                } else {
                    LayoutWidget parent = widget.parent;
                    if (parent != null) {
                        DependencyNode parentDimension = parent.verticalRun.dimension;
                        if (parentDimension.resolved) {
                            float percentHeight = widget.percentHeight;
                            // Height is the parent's height times percentHeight, rounded. Example:
                            // parent 300 at 0.25 gives 75.5, stored as 75.
                            dimension.resolve((int) (parentDimension.value * percentHeight + 0.5f));
                        }
                    }
                }
            }
            DependencyNode start = this.start;
            boolean startReady = start.ready;
            ArrayList startTargets = start.targets;
            if (startReady) {
                DependencyNode end = this.end;
                boolean endReady = end.ready;
                ArrayList endTargets = end.targets;
                // Continues only when both ends are ready and at least one of start, end or
                // dimension is still open.
                if (endReady && (!start.resolved || !end.resolved || !dimension.resolved)) {
                    if (!dimension.resolved && this.dimensionBehavior == 3) {
                        LayoutWidget widget = this.widget;
                        // With matchDefaultWidth 0 and no vertical chain, the height is whatever
                        // space the two targets leave. Example: targets 0 and 500 with margins 10
                        // and -10 give start 10, end 490 and height 480.
                        if (widget.matchDefaultWidth == 0 && !widget.inVerticalChain()) {
                            DependencyNode startTarget = (DependencyNode) startTargets.get(0);
                            DependencyNode endTarget = (DependencyNode) endTargets.get(0);
                            int startValue = startTarget.value + start.margin;
                            int endValue = endTarget.value + end.margin;
                            start.resolve(startValue);
                            end.resolve(endValue);
                            dimension.resolve(endValue - startValue);
                            // Returning here keeps the bias placement below from moving the ends
                            // just fixed.
                            return;
                        }
                    }
                    // When matchType is 1, the height is the smaller of the available span and
                    // wrapValue. Example: span 300 and wrapValue 120 give 120, while span 100
                    // gives 100.
                    if (!dimension.resolved && this.dimensionBehavior == 3 && this.matchType == 1 && startTargets.size() > 0 && endTargets.size() > 0) {
                        DependencyNode startTarget = (DependencyNode) startTargets.get(0);
                        DependencyNode endTarget = (DependencyNode) endTargets.get(0);
                        int startValue = startTarget.value + start.margin;
                        int available = endTarget.value + end.margin - startValue;
                        int wrapValue = dimension.wrapValue;
                        if (available < wrapValue) {
                            dimension.resolve(available);
                        } else {
                            dimension.resolve(wrapValue);
                        }
                    }
                    // With the height known, start is placed by bias within the free space and end
                    // is start plus height.
                    if (dimension.resolved && startTargets.size() > 0 && endTargets.size() > 0) {
                        DependencyNode startTarget = (DependencyNode) startTargets.get(0);
                        DependencyNode endTarget = (DependencyNode) endTargets.get(0);
                        int startValue = startTarget.value;
                        int startPosition = start.margin + startValue;
                        int endValue = endTarget.value;
                        int endPosition = end.margin + endValue;
                        float bias = this.widget.verticalBias;
                        // When both ends target the same node, margins are ignored and the bias
                        // becomes 0.5, which centres the run on that node. Example: target 200 and
                        // height 50 give start 175 and end 225.
                        if (startTarget == endTarget) {
                            bias = 0.5f;
                        } else {
                            startValue = startPosition;
                            endValue = endPosition;
                        }
                        // Example with distinct targets: positions 0 and 500, height 100 and bias
                        // 0.3 give 400 * 0.3 + 0.5 = 120.5, so start 120 and end 220.
                        start.resolve((int) ((endValue - startValue - dimension.value) * bias + (startValue + 0.5f)));
                        end.resolve(start.value + dimension.value);
                    }
                }
            }
            return;
        }
        LayoutWidget widget = this.widget;
        resolveCenter(widget.topAnchor, widget.bottomAnchor, 1);
    }

    @Override
    public final void apply() {
        DependencyNode baseline = this.baseline;
        LayoutWidget widget = this.widget;
        boolean measured = widget.measured;
        DimensionNode dimension = this.dimension;
        // A measured widget's current height is taken as final before any linking.
        if (measured) {
            dimension.resolve(widget.getHeight());
        }
        boolean alreadyResolved = dimension.resolved;
        ArrayList dependencies = dimension.dependencies;
        ArrayList targets = dimension.targets;
        DependencyNode end = this.end;
        DependencyNode start = this.start;
        // dimensionBehavior is refreshed only while the dimension is unresolved, so a measured
        // widget keeps the behavior it had before.
        if (!alreadyResolved) {
            LayoutWidget current = this.widget;
            this.dimensionBehavior = current.dimensionBehaviors[1];
            if (current.hasBaseline) {
                this.baselineDimension = new BaselineDimension(this);
            }
            int behavior = this.dimensionBehavior;
            if (behavior != 3) {
                // Behavior 4 under a parent with behavior 1 follows the parent's start and end
                // inset by the top and bottom margins. Its height is the parent's height minus
                // both margins; for example, parent 800 with margins 16 and 24 gives 760. No
                // further links are built.
                if (behavior == 4) {
                    LayoutWidget parent = this.widget.parent;
                    if (parent != null && parent.dimensionBehaviors[1] == 1) {
                        int height = parent.getHeight() - this.widget.topAnchor.getMargin() - this.widget.bottomAnchor.getMargin();
                        LayoutRun.link(start, parent.verticalRun.start, this.widget.topAnchor.getMargin());
                        LayoutRun.link(end, parent.verticalRun.end, -this.widget.bottomAnchor.getMargin());
                        dimension.resolve(height);
                        return;
                    }
                }
                // Behavior 1 takes the widget's current height directly.
                if (behavior == 1) {
                    dimension.resolve(this.widget.getHeight());
                }
            }
        } else if (this.dimensionBehavior == 4) {
            LayoutWidget current = this.widget;
            LayoutWidget parent = current.parent;
            if (parent != null && parent.dimensionBehaviors[1] == 1) {
                LayoutRun.link(start, parent.verticalRun.start, current.topAnchor.getMargin());
                LayoutRun.link(end, parent.verticalRun.end, -this.widget.bottomAnchor.getMargin());
                return;
            }
        }
        boolean resolvedNow = dimension.resolved;
        // Measured widgets with a known height get plain offset links, because every distance is
        // already a number.
        if (resolvedNow) {
            LayoutWidget current = this.widget;
            if (current.measured) {
                Anchor[] anchors = current.anchors;
                Anchor topAnchor = anchors[2];
                Anchor topTarget = topAnchor.target;
                // Both top and bottom targeted. In a chain only the margins are stored; otherwise
                // start and end each link to their anchor's target and both are marked
                // delegateToRun.
                if (topTarget != null && anchors[3].target != null) {
                    if (current.inVerticalChain()) {
                        start.margin = this.widget.anchors[2].getMargin();
                        // The bottom margin is stored negated because resolveDimension adds
                        // end.margin to the target value, which places end that far above its
                        // target.
                        end.margin = -this.widget.anchors[3].getMargin();
                    } else {
                        DependencyNode topNode = LayoutRun.targetOf(this.widget.anchors[2]);
                        if (topNode != null) {
                            LayoutRun.link(start, topNode, this.widget.anchors[2].getMargin());
                        }
                        DependencyNode bottomNode = LayoutRun.targetOf(this.widget.anchors[3]);
                        if (bottomNode != null) {
                            LayoutRun.link(end, bottomNode, -this.widget.anchors[3].getMargin());
                        }
                        start.delegateToRun = true;
                        end.delegateToRun = true;
                    }
                    LayoutWidget baselineWidget = this.widget;
                    if (baselineWidget.hasBaseline) {
                        LayoutRun.link(baseline, start, baselineWidget.baselineDistance);
                        return;
                    }
                    return;
                }
                // Top only: end follows start by the known height.
                if (topTarget != null) {
                    DependencyNode topNode = LayoutRun.targetOf(topAnchor);
                    if (topNode != null) {
                        LayoutRun.link(start, topNode, this.widget.anchors[2].getMargin());
                        LayoutRun.link(end, start, dimension.value);
                        LayoutWidget baselineWidget = this.widget;
                        if (baselineWidget.hasBaseline) {
                            LayoutRun.link(baseline, start, baselineWidget.baselineDistance);
                            return;
                        }
                    }
                    return;
                }
                Anchor bottomAnchor = anchors[3];
                // Bottom only: start sits the known height above end.
                if (bottomAnchor.target != null) {
                    DependencyNode bottomNode = LayoutRun.targetOf(bottomAnchor);
                    if (bottomNode != null) {
                        LayoutRun.link(end, bottomNode, -this.widget.anchors[3].getMargin());
                        LayoutRun.link(start, end, -dimension.value);
                    }
                    LayoutWidget baselineWidget = this.widget;
                    if (baselineWidget.hasBaseline) {
                        LayoutRun.link(baseline, start, baselineWidget.baselineDistance);
                        return;
                    }
                    return;
                }
                Anchor baselineAnchor = anchors[4];
                // Baseline only: start sits baselineDistance above the baseline, and end sits one
                // height below start.
                if (baselineAnchor.target != null) {
                    DependencyNode baselineNode = LayoutRun.targetOf(baselineAnchor);
                    if (baselineNode != null) {
                        LayoutRun.link(baseline, baselineNode, 0);
                        LayoutRun.link(start, baseline, -this.widget.baselineDistance);
                        LayoutRun.link(end, start, dimension.value);
                        return;
                    }
                    return;
                }
                // With no vertical anchor targets, a widget that is not a HelperWidget and has a
                // parent, but no target on getAnchor(7), is pinned at its y within the parent's
                // start.
                if (!(current instanceof HelperWidget) && current.parent != null && current.getAnchor(7).target == null) {
                    LayoutWidget positioned = this.widget;
                    LayoutRun.link(start, positioned.parent.verticalRun.start, positioned.getY());
                    LayoutRun.link(end, start, dimension.value);
                    LayoutWidget baselineWidget = this.widget;
                    if (baselineWidget.hasBaseline) {
                        LayoutRun.link(baseline, start, baselineWidget.baselineDistance);
                        return;
                    }
                }
                return;
            }
        }
        // Unresolved behavior 3 makes the dimension wait on another dimension. Percent (2) waits
        // on the parent's height; ratio (3) outside a chain, with matchDefaultWidth not 3, waits
        // on the horizontal dimension. In both cases start and end become dependents of the
        // dimension.
        if (!resolvedNow && this.dimensionBehavior == 3) {
            LayoutWidget current = this.widget;
            int matchDefaultHeight = current.matchDefaultHeight;
            if (matchDefaultHeight != 2) {
                if (matchDefaultHeight == 3 && !current.inVerticalChain()) {
                    LayoutWidget ratioWidget = this.widget;
                    if (ratioWidget.matchDefaultWidth != 3) {
                        DependencyNode horizontalDimension = ratioWidget.horizontalRun.dimension;
                        targets.add(horizontalDimension);
                        horizontalDimension.dependencies.add(dimension);
                        dimension.delegateToRun = true;
                        dependencies.add(start);
                        dependencies.add(end);
                    }
                }
            } else {
                LayoutWidget parent = current.parent;
                if (parent != null) {
                    DependencyNode parentDimension = parent.verticalRun.dimension;
                    targets.add(parentDimension);
                    parentDimension.dependencies.add(dimension);
                    dimension.delegateToRun = true;
                    dependencies.add(start);
                    dependencies.add(end);
                }
            }
        } else {
            // In every other case this run is registered on its own dimension.
            dimension.addDependency(this);
        }
        LayoutWidget current = this.widget;
        Anchor[] anchors = current.anchors;
        Anchor topAnchor = anchors[2];
        Anchor topTarget = topAnchor.target;
        // The same anchor cases as the measured path, but linkScaled is given a factor of 1 or -1
        // and a dimension node in place of a fixed offset.
        if (topTarget != null && anchors[3].target != null) {
            if (current.inVerticalChain()) {
                start.margin = this.widget.anchors[2].getMargin();
                end.margin = -this.widget.anchors[3].getMargin();
            } else {
                DependencyNode topNode = LayoutRun.targetOf(this.widget.anchors[2]);
                DependencyNode bottomNode = LayoutRun.targetOf(this.widget.anchors[3]);
                if (topNode != null) {
                    topNode.addDependency(this);
                }
                if (bottomNode != null) {
                    bottomNode.addDependency(this);
                }
                // Both anchor targets get this run as a dependency, and runType is set to 4.
                this.runType = 4;
            }
            if (this.widget.hasBaseline) {
                linkScaled(baseline, start, 1, this.baselineDimension);
            }
        } else if (topTarget != null) {
            DependencyNode topNode = LayoutRun.targetOf(topAnchor);
            if (topNode != null) {
                LayoutRun.link(start, topNode, this.widget.anchors[2].getMargin());
                linkScaled(end, start, 1, dimension);
                if (this.widget.hasBaseline) {
                    linkScaled(baseline, start, 1, this.baselineDimension);
                }
                // Behavior 3 with a positive ratio whose horizontal run is also behavior 3: the
                // dimension also waits on the horizontal dimension and records this run as its
                // updater.
                if (this.dimensionBehavior == 3) {
                    LayoutWidget ratioWidget = this.widget;
                    if (ratioWidget.ratio > 0.0f) {
                        LayoutRun horizontalRun = ratioWidget.horizontalRun;
                        if (horizontalRun.dimensionBehavior == 3) {
                            horizontalRun.dimension.dependencies.add(dimension);
                            targets.add(this.widget.horizontalRun.dimension);
                            dimension.updater = this;
                        }
                    }
                }
            }
        } else {
            Anchor bottomAnchor = anchors[3];
            if (bottomAnchor.target != null) {
                DependencyNode bottomNode = LayoutRun.targetOf(bottomAnchor);
                if (bottomNode != null) {
                    LayoutRun.link(end, bottomNode, -this.widget.anchors[3].getMargin());
                    linkScaled(start, end, -1, dimension);
                    if (this.widget.hasBaseline) {
                        linkScaled(baseline, start, 1, this.baselineDimension);
                    }
                }
            } else {
                Anchor baselineAnchor = anchors[4];
                if (baselineAnchor.target != null) {
                    DependencyNode baselineNode = LayoutRun.targetOf(baselineAnchor);
                    if (baselineNode != null) {
                        LayoutRun.link(baseline, baselineNode, 0);
                        linkScaled(start, baseline, -1, this.baselineDimension);
                        linkScaled(end, start, 1, dimension);
                    }
                } else if (!(current instanceof HelperWidget)) {
                    LayoutWidget parent = current.parent;
                    if (parent != null) {
                        LayoutRun.link(start, parent.verticalRun.start, current.getY());
                        linkScaled(end, start, 1, dimension);
                        if (this.widget.hasBaseline) {
                            linkScaled(baseline, start, 1, this.baselineDimension);
                        }
                        if (this.dimensionBehavior == 3) {
                            LayoutWidget ratioWidget = this.widget;
                            if (ratioWidget.ratio > 0.0f) {
                                LayoutRun horizontalRun = ratioWidget.horizontalRun;
                                if (horizontalRun.dimensionBehavior == 3) {
                                    horizontalRun.dimension.dependencies.add(dimension);
                                    targets.add(this.widget.horizontalRun.dimension);
                                    dimension.updater = this;
                                }
                            }
                        }
                    }
                }
            }
        }
        // A dimension with nothing to wait on is ready at once, which resolveDimension needs
        // before sizing by percent or ratio.
        if (targets.size() == 0) {
            dimension.ready = true;
        }
    }

    @Override
    public final void applyToWidget() {
        DependencyNode start = this.start;
        // Only a resolved start is written; the height is not copied here.
        if (start.resolved) {
            this.widget.positionY = start.value;
        }
    }

    @Override
    public final void clear() {
        // Drops the group as well as every node's state and this run's resolved flag.
        this.group = null;
        this.start.clear();
        this.end.clear();
        this.baseline.clear();
        this.dimension.clear();
        this.resolved = false;
    }

    @Override
    public final boolean canWrap() {
        // True unless the height has behavior 3 with a matchDefaultHeight other than 0.
        return this.dimensionBehavior != 3 || this.widget.matchDefaultHeight == 0;
    }

    /**
     * Unlike clear, this keeps group and only marks the dimension unresolved without clearing it.
     * Start, end and baseline are cleared and then explicitly marked unresolved.
     */
    public final void reset() {
        this.resolved = false;
        DependencyNode start = this.start;
        start.clear();
        start.resolved = false;
        DependencyNode end = this.end;
        end.clear();
        end.resolved = false;
        DependencyNode baseline = this.baseline;
        baseline.clear();
        baseline.resolved = false;
        this.dimension.resolved = false;
    }

    @Override
    public final String toString() {
        return "VerticalRun " + this.widget.debugName;
    }
}
