package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * Stands for the query lambdas of WorkManager's DAOs: kind 16 reads the names of a work spec, kind
 * 29 its tags.
 */
public final class QueryBlock implements Function1<SQLiteConnection, Object> {
    public final String workSpecId;
    public final byte kind;

    public QueryBlock(String workSpecId, byte kind) {
        this.workSpecId = workSpecId;
        this.kind = kind;
    }

    @Override
    public Object invoke(SQLiteConnection connection) {
        String sql = this.kind == 16 ? "SELECT name FROM workname WHERE work_spec_id=?" : "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?";
        SQLiteStatement statement = connection.prepare(sql);
        try {
            statement.bindText(1, this.workSpecId);
            ArrayList<String> result = new ArrayList<>();
            while (statement.step()) {
                result.add(statement.getText(0));
            }
            return result;
        } finally {
            statement.close();
        }
    }
}
