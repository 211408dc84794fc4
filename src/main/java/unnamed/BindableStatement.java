package unnamed;

import androidx.sqlite.SQLiteStatement;

/** Stands for androidx.sqlite's SQLiteStatement: a prepared statement taking bound arguments. */
public interface BindableStatement extends SQLiteStatement {
}
