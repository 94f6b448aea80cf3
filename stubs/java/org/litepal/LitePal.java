// Stand-in for the LitePal ORM, written for this app: models kept in the platform SQLite
// (database "litepal.db"), one table per model class, a column per plain field, filled by
// reflection.
package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.litepal.crud.LitePalSupport;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class LitePal {
    private static SQLiteOpenHelper helper;
    private static final Set<String> createdTables = new HashSet<>();

    public static synchronized void initialize(Context context) {
        if (helper != null) {
            helper.close();
        }
        createdTables.clear();
        helper = new SQLiteOpenHelper(context.getApplicationContext(), "litepal.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public static <T> List<T> findAll(Class<T> type) {
        List<Field> fields = columns(type);
        Field idField = idField(type);
        List<T> rows = new ArrayList<>();
        try (Cursor c = table(type).query(tableName(type), null, null, null, null, null, "id")) {
            Constructor<T> ctor = type.getDeclaredConstructor();
            ctor.setAccessible(true);
            while (c.moveToNext()) {
                T model = ctor.newInstance();
                if (idField != null) {
                    setNumber(idField, model, c.getLong(c.getColumnIndexOrThrow("id")));
                }
                for (Field f : fields) {
                    int i = c.getColumnIndex(f.getName());
                    if (i < 0 || c.isNull(i)) {
                        continue;
                    }
                    Class<?> t = f.getType();
                    if (t == String.class) {
                        f.set(model, c.getString(i));
                    } else if (t == boolean.class || t == Boolean.class) {
                        f.set(model, c.getInt(i) != 0);
                    } else {
                        setNumber(f, model, c.getLong(i));
                    }
                }
                rows.add(model);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot read " + type.getName(), e);
        }
        return rows;
    }

    public static int delete(Class<?> type, long id) {
        return table(type).delete(tableName(type), "id = ?", new String[]{String.valueOf(id)});
    }

    public static int update(Class<?> type, ContentValues values, long id) {
        return table(type).update(tableName(type), values, "id = ?",
                new String[]{String.valueOf(id)});
    }

    /** Used by LitePalSupport.save(): inserts the model, or updates its row when its id is > 0. */
    public static boolean save(LitePalSupport model) {
        Class<?> type = model.getClass();
        SQLiteDatabase db = table(type);
        ContentValues values = new ContentValues();
        try {
            for (Field f : columns(type)) {
                Object v = f.get(model);
                if (v == null) {
                    values.putNull(f.getName());
                } else if (v instanceof Boolean) {
                    values.put(f.getName(), (Boolean) v ? 1 : 0);
                } else if (v instanceof String) {
                    values.put(f.getName(), (String) v);
                } else {
                    values.put(f.getName(), ((Number) v).longValue());
                }
            }
            Field idField = idField(type);
            long id = idField == null ? 0 : ((Number) idField.get(model)).longValue();
            if (id > 0) {
                return update(type, values, id) > 0;
            }
            long rowId = db.insert(tableName(type), null, values);
            if (rowId == -1) {
                return false;
            }
            if (idField != null) {
                setNumber(idField, model, rowId);
            }
            return true;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException("cannot save " + type.getName(), e);
        }
    }

    private static synchronized SQLiteDatabase table(Class<?> type) {
        if (helper == null) {
            throw new IllegalStateException("LitePal.initialize(Context) was not called");
        }
        SQLiteDatabase db = helper.getWritableDatabase();
        String name = tableName(type);
        if (createdTables.add(name)) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + name
                    + " (id INTEGER PRIMARY KEY AUTOINCREMENT");
            for (Field f : columns(type)) {
                sql.append(", ").append(f.getName())
                        .append(f.getType() == String.class ? " TEXT" : " INTEGER");
            }
            db.execSQL(sql.append(')').toString());
        }
        return db;
    }

    private static String tableName(Class<?> type) {
        return type.getSimpleName().toLowerCase(Locale.ROOT);
    }

    /** Stored fields of the model, from the class itself up to (not including) LitePalSupport. */
    private static List<Field> columns(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        Set<String> names = new HashSet<>();
        names.add("id");
        for (Class<?> k = type; k != null && k != LitePalSupport.class; k = k.getSuperclass()) {
            for (Field f : k.getDeclaredFields()) {
                int mod = f.getModifiers();
                if (!Modifier.isStatic(mod) && !Modifier.isTransient(mod) && isPlain(f.getType())
                        && names.add(f.getName().toLowerCase(Locale.ROOT))) {
                    f.setAccessible(true);
                    fields.add(f);
                }
            }
        }
        return fields;
    }

    private static Field idField(Class<?> type) {
        for (Class<?> k = type; k != null && k != LitePalSupport.class; k = k.getSuperclass()) {
            for (Field f : k.getDeclaredFields()) {
                Class<?> t = f.getType();
                if (f.getName().equals("id") && !Modifier.isStatic(f.getModifiers())
                        && (t == long.class || t == int.class)) {
                    f.setAccessible(true);
                    return f;
                }
            }
        }
        return null;
    }

    private static boolean isPlain(Class<?> t) {
        return t == String.class || t == int.class || t == long.class || t == boolean.class
                || t == Integer.class || t == Long.class || t == Boolean.class;
    }

    private static void setNumber(Field f, Object model, long value) throws IllegalAccessException {
        Class<?> t = f.getType();
        if (t == int.class || t == Integer.class) {
            f.set(model, (int) value);
        } else {
            f.set(model, value);
        }
    }
}
