package co.com.ixdetro;

import com.google.appinventor.components.runtime.Form;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Hace la parte de la app: una pantalla crea la extension y sus bloques la llaman.
 * mvn -q test -Dtest=SQLiteAddonsExample
 */
@RunWith(RobolectricTestRunner.class)
public class SQLiteAddonsExample {

  @Test
  public void run() {
    Form screen = Robolectric.buildActivity(Form.class).setup().get();
    SQLiteAddons sql = new SQLiteAddons(screen);
    System.out.println(sql.CREATE_TABLE("people", "id" + sql.INTEGER_NOT_NULL_PRIMARY_KEY_AUTOINCREMENT()
        + "name" + sql.TEXT_NOT_NULL() + "city" + sql.TEXT()));
    System.out.println(sql.INSERT_INTO("people", "name, city", sql.Values("O'Neil") + sql.Values("Cali")));
    System.out.println(sql.SELECT("", "people", "city = 'Cali'"));
    System.out.println(sql.UPDATE("people", sql.SET("city", "Bogota"), "id = 1"));
    System.out.println(sql.DELETE("people", "id = 1"));
  }
}
