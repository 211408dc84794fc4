package unnamed;

import androidx.sqlite.SQLiteDriver;

/** Opens database files through a driver. */
public final class DatabaseHolderFactory {
    public final SQLiteDriver driver;

    public DatabaseHolderFactory(SQLiteDriver driver) {
        this.driver = driver;
    }

    public MySqliteDatabaseHolder open(String fileName) {
        return new MySqliteDatabaseHolder(driver.open(fileName));
    }
}
