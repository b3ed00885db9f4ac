/*
 * Checks the exact SQL text that SQLiteAddons builds by comparing whole strings. Each test gets a
 * fresh instance from setUp, built on a Robolectric Form screen, so tests share no object state.
 * Column-type, Values and SET helpers return fragments that the test concatenates and passes to
 * CREATE_TABLE, INSERT_INTO or UPDATE, which join them into one statement.
 */
package co.com.ixdetro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.google.appinventor.components.runtime.Form;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SQLiteAddonsTest {

  private SQLiteAddons sql;

  @Before
  public void setUp() {
    Form screen = Robolectric.buildActivity(Form.class).setup().get();
    sql = new SQLiteAddons(screen);
  }

  @Test
  public void startLogsItsTag() {
    // The test makes no call, so this log entry is expected from the setup in setUp.
    assertFalse(ShadowLog.getLogsForTag("SQLiteAddons").isEmpty());
  }

  @Test
  public void createTableJoinsColumnTypes() {
    assertEquals("CREATE TABLE people ('id' INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, 'name' TEXT NOT NULL,"
        + " 'city' TEXT, 'note' TEXT NULL);",
        sql.CREATE_TABLE("people", "id" + sql.INTEGER_NOT_NULL_PRIMARY_KEY_AUTOINCREMENT()
            + "name" + sql.TEXT_NOT_NULL() + "city" + sql.TEXT() + "note" + sql.TEXT_NULL()));
  }

  @Test
  public void insertIntoDoublesQuotesAndKeepsEachValueWhole() {
    // A single quote must come out doubled, an empty value as '', and the comma inside 'Cali,
    // Valle' must not split it.
    assertEquals("INSERT INTO people (name, note, city) VALUES ('O''Neil','','Cali, Valle');",
        sql.INSERT_INTO("people", "name, note, city",
            sql.Values("O'Neil") + sql.Values("") + sql.Values("Cali, Valle")));
  }

  @Test
  public void selectTakesAllColumnsAndOptionalWhere() {
    // An empty column list becomes * and an empty where clause leaves out WHERE.
    assertEquals("SELECT * FROM people;", sql.SELECT("", "people", ""));
    assertEquals("SELECT name FROM people WHERE id = 1;", sql.SELECT("name", "people", "id = 1"));
  }

  @Test
  public void updateDropsLastCommaWithAndWithoutWhere() {
    // UPDATE must drop the separator after the last assignment, whether ';' or WHERE follows.
    String set = sql.SET("name", "O'Neil") + sql.SET("city", "Cali");
    assertEquals("UPDATE people SET name = 'O''Neil', city = 'Cali';", sql.UPDATE("people", set, ""));
    assertEquals("UPDATE people SET name = 'O''Neil', city = 'Cali' WHERE id = 1;",
        sql.UPDATE("people", set, "id = 1"));
  }

  @Test
  public void deleteWithAndWithoutWhere() {
    assertEquals("DELETE FROM people;", sql.DELETE("people", ""));
    assertEquals("DELETE FROM people WHERE id = 1;", sql.DELETE("people", "id = 1"));
  }
}
