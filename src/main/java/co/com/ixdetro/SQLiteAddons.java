/*
 * Builds SQLite statement text for App Inventor blocks; nothing here opens or runs a database. The
 * type properties, Values and SET each end with a separator so their results can be chained.
 * CREATE_TABLE, INSERT_INTO and UPDATE then remove the separator left after the last item with a
 * fixed string replace. Quotes are doubled only inside values, while table names, column names and
 * WHERE clauses are inserted exactly as given.
 */
package co.com.ixdetro;

import android.content.Context;
import android.util.Log;

import com.google.appinventor.components.annotations.DesignerComponent;
import com.google.appinventor.components.annotations.PropertyCategory;
import com.google.appinventor.components.annotations.SimpleFunction;
import com.google.appinventor.components.annotations.SimpleObject;
import com.google.appinventor.components.annotations.SimpleProperty;
import com.google.appinventor.components.annotations.UsesLibraries;
import com.google.appinventor.components.annotations.UsesPermissions;
import com.google.appinventor.components.common.ComponentCategory;
import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.ComponentContainer;

/**
 * Bloques adicionales para SQLite con App Inventor
 *
 */
@DesignerComponent(version = SQLiteAddons.VERSION,
    description = "Bloques adicionales para SQlite",
    category = ComponentCategory.EXTENSION,
    nonVisible = true,

    iconName = "images/extension.png")
@SimpleObject(external = true)

@UsesPermissions(permissionNames = "android.permission.INTERNET,"
        + "android.permission.WRITE_EXTERNAL_STORAGE,"
        + "android.permission.READ_EXTERNAL_STORAGE"
        + "android.permission.WAKE_LOCK"
        + "android.permission.INTERNET"
        + "android.permission.ACCESS_NETWORK_STATE"
        + "android.permission.READ_PHONE_STATE")

@UsesLibraries(libraries = "json.jar")

public class SQLiteAddons extends AndroidNonvisibleComponent implements Component {

  public static final int VERSION = 1;

  private static final String LOG_TAG = "SQLiteAddons";

  private ComponentContainer container;
  private Context context;

  /**
   * The form goes to the superclass, and the container and its context are kept in fields.
   */
  public SQLiteAddons(ComponentContainer container) {
    super(container.$form());
    this.container = container;
    this.context = container.$context();
    Log.d(LOG_TAG, "SQLiteAddons");
  }

  // CREATE
  @SimpleFunction(description = "crea la funcion para crear tablas")
  public String CREATE_TABLE(String TABLE_NAME ,String Columns) {
      // Columns is expected as name plus type-property pairs, so the opening "'" starts the first
      // name. For example, "id" + TEXT + "n" + TEXT on table T gives CREATE TABLE T ('id' TEXT,
      // 'n' TEXT, ').
      String Consulta = "CREATE TABLE "+TABLE_NAME+" ('"+Columns+")";
      // Turns that trailing ", ')" into ");". If Columns doesn't end with a type property, nothing
      // is replaced.
      Consulta = Consulta.replace(", ')", ");");
      return Consulta;
  }

  // CREATE INTEGER
   @SimpleProperty(
    category = PropertyCategory.BEHAVIOR,
    description = "INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT")
  public String INTEGER_NOT_NULL_PRIMARY_KEY_AUTOINCREMENT() {
    // Closes the quoted column name, adds the type, and opens the quote for the next name.
    return "' INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, '";
  }

  // CREATE STRING
   @SimpleProperty(
    category = PropertyCategory.BEHAVIOR,
    description = "TEXT NOT NULL")
  public String TEXT_NOT_NULL() {
    return "' TEXT NOT NULL, '";
  }

  @SimpleProperty(
    category = PropertyCategory.BEHAVIOR,
    description = "TEXT")
  public String TEXT() {
    return "' TEXT, '";
  }

  @SimpleProperty(
    category = PropertyCategory.BEHAVIOR,
    description = "TEXT NULL")
  public String TEXT_NULL() {
    return "' TEXT NULL, '";
  }

  //INSERTAR
  @SimpleFunction(description = "INSERT_INTO")
  public String INSERT_INTO(String TABLE_NAME ,String Columns, String Values) {
      // Values is expected as a chain of Values() results. For "a" and "b" this gives VALUES
      // ('a','b','');.
      String Consulta = "INSERT INTO "+TABLE_NAME+" ("+Columns+")"+" VALUES ('"+Values+"');";
      // Drops the empty literal left by the last "','", giving VALUES ('a','b');.
      Consulta = Consulta.replace(",'');", ");");
      return Consulta;
  }

  //VALUES
  @SimpleFunction(description = "codifica la variable")
  public String Values(String Value) {  
      // A null Value is returned as null, with no separator added.
      if(Value == null){
      }else{
      // For example, O'Neil becomes O''Neil','.
      Value = Value.replace("'", "''") + "','";
      }
      return Value;
  }

  //SELECT
  @SimpleFunction(description = "SELECT_FROM_WHERE")
  public String SELECT(String Columns ,String FROM, String WHERE) {
      // A null or empty column list selects every column.
      if(Columns == null || Columns.isEmpty()){
           Columns = "*";
      }
      String Consulta = "";
      if(WHERE == null || WHERE.isEmpty()){
           Consulta = "SELECT "+Columns+" FROM "+FROM+";";
      }else{
           Consulta = "SELECT "+Columns+" FROM "+FROM+" WHERE "+WHERE+";";
      }
      return Consulta;
  }

  //UPDATE
  @SimpleFunction(description = "SELECT_FROM_WHERE")
  public String UPDATE(String TABLE_NAME, String SET, String WHERE) {
      String Consulta = "";
      if(WHERE == null || WHERE.isEmpty()){
           // SET is expected as a chain of SET() results, so it ends in ", ". The next replace
           // turns the resulting ", ;" into ";".
           Consulta = "UPDATE "+TABLE_NAME+" SET "+SET+";";
           Consulta = Consulta.replace(", ;", ";");
      } else{
           // The trailing ", " of SET plus " WHERE" makes ",  WHERE" with two spaces, which the
           // next line reduces to " WHERE".
           Consulta = "UPDATE "+TABLE_NAME+" SET "+SET+" WHERE "+WHERE+";";
            Consulta = Consulta.replace(",  WHERE", " WHERE");
      }
      return Consulta;
  }

  //DELETE
  @SimpleFunction(description = "DELETE_FROM_WHERE")
  public String DELETE(String FROM, String WHERE) {
      String Consulta = "";
      if(WHERE == null || WHERE.isEmpty()){
           // In both branches, the replace only changes the text when FROM itself ends with ", ".
           Consulta = "DELETE FROM "+FROM+";";
           Consulta = Consulta.replace(", ;", ";");
      } else{
           Consulta = "DELETE FROM "+FROM+" WHERE "+WHERE+";";
            Consulta = Consulta.replace(",  WHERE", " WHERE");
      }
      return Consulta;
  }

  @SimpleFunction(description = "SET Colomn = Value")
  public String SET(String Column, String Value) {
      // String.valueOf turns a null Value into 'null'. For example, ("n", "it's") gives n =
      // 'it''s', with a trailing separator.
      return Column + " = '"+String.valueOf(Value).replace("'", "''")+"', ";
  }



}
