package unnamed;

import java.util.ArrayList;

/** Stands for ConstraintLayout's analyzer DependencyNode: a position that resolves from its targets. */
public class DependencyNode implements DependencyListener {
    public DependencyListener updater;
    public boolean delegateToRun;
    public boolean ready;
    public final LayoutRun run;
    public int margin;
    public int value;
    public int marginFactor = 1;
    public DimensionNode marginDependency;
    public boolean resolved;
    public final ArrayList<DependencyListener> dependencies = new ArrayList<>();
    public final ArrayList<DependencyNode> targets = new ArrayList<>();

    public DependencyNode(LayoutRun run) {
        this.run = run;
    }

    public void resolve(int value) {
        if (this.resolved) {
            return;
        }
        this.resolved = true;
        this.value = value;
        for (DependencyListener dependency : this.dependencies) {
            dependency.resolveDimension(dependency);
        }
    }

    @Override
    public void resolveDimension(DependencyListener dependency) {
        for (DependencyNode target : this.targets) {
            if (!target.resolved) {
                return;
            }
        }
        this.ready = true;
        if (this.updater != null) {
            this.updater.resolveDimension(this);
        }
        if (this.delegateToRun) {
            this.run.resolveDimension(this);
            return;
        }
        DependencyNode single = null;
        int count = 0;
        for (DependencyNode target : this.targets) {
            if (!(target instanceof DimensionNode)) {
                single = target;
                count++;
            }
        }
        if (single != null && count == 1 && single.resolved) {
            if (this.marginDependency != null) {
                if (!this.marginDependency.resolved) {
                    return;
                }
                this.margin = this.marginFactor * this.marginDependency.value;
            }
            resolve(single.value + this.margin);
        }
        if (this.updater != null) {
            this.updater.resolveDimension(this);
        }
    }

    public void addDependency(DependencyListener dependency) {
        this.dependencies.add(dependency);
        if (this.resolved) {
            dependency.resolveDimension(dependency);
        }
    }

    public void clear() {
        this.targets.clear();
        this.dependencies.clear();
        this.resolved = false;
        this.value = 0;
        this.ready = false;
        this.delegateToRun = false;
    }
}
