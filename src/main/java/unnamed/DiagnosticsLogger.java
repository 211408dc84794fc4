/*
 * Walks a list of work specs and, for each one, gathers its system id and two comma-joined query
 * results into a tab-separated diagnostics row. The system id comes from the SystemIdInfoDao
 * lookup keyed by the spec's generational id. The other two columns come from blocking queries on
 * the databases of the two DAO implementations, each built with the spec id.
 */
package unnamed;

import androidx.room.util.DBUtil;
import androidx.work.Logger;
import androidx.work.impl.model.SystemIdInfo;
import androidx.work.impl.model.SystemIdInfoDao;
import androidx.work.impl.model.WorkGenerationalId;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecKt;

import java.util.List;

public abstract class DiagnosticsLogger {
    public static final int diagnosticsId = 0;

    static {
        Logger.tagWithPrefix("DiagnosticsWrkr");
    }

    public static final void logWorkSpecs(
            WorkNameDao taskRepository,
            WorkTagDao tagRepository,
            SystemIdInfoDao systemIdInfoDao,
            List workSpecs
    ) {
        // Each element must be a WorkSpec, because the raw list is cast without a check.
        for (WorkSpec workSpec : (List<WorkSpec>) workSpecs) {
            WorkGenerationalId id = WorkSpecKt.generationalId(workSpec);
            SystemIdInfo info = systemIdInfoDao.getSystemIdInfo(id);
            // When no record is stored, systemId stays null, and the row later prints it as the
            // text null.
            Integer systemId = info != null ? Integer.valueOf(info.systemId) : null;
            String tasks =
                    CollectionUtils.joinToString(
                            (Iterable) (List) DBUtil.performBlocking(
                                    ((WorkNameDaoImpl) taskRepository).database, true, false,
                                    new QueryBlock(workSpec.id, (byte) 16)),
                            ",",
                            null, null, null, 62);
            String names =
                    CollectionUtils.joinToString(
                            (Iterable) (List) DBUtil.performBlocking(
                                    ((WorkTagDaoImpl) tagRepository).database, true, false,
                                    new QueryBlock(workSpec.id, (byte) 29)),
                            ",", null, null, null, 62);
            String workSpecId = workSpec.id;
            String workerClassName = workSpec.workerClassName;
            String stateName = workSpec.state.name();
            // Builds one diagnostics row per work spec; the row is not used further.
            StringBuilder sb = new StringBuilder("\n");
            sb.append(workSpecId);
            sb.append("\t ");
            sb.append(workerClassName);
            sb.append("\t ");
            sb.append(systemId);
            sb.append("\t ");
            sb.append(stateName);
            sb.append("\t ");
            sb.append(tasks);
            sb.append("\t ");
            sb.append(names);
            sb.append("\t");
        }
    }
}
