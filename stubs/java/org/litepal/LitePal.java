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
        // The name and version are fixed here and both hooks are empty; LitePal itself takes them
        // from litepal.xml and upgrades tables when that version rises.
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
        List<T> rows = new ArrayList<>();
        try (Cursor c = table(type).query(tableName(type), null, null, null, null, null, "id")) {
            Constructor<T> ctor = type.getDeclaredConstructor();
            ctor.setAccessible(true);
            while (c.moveToNext()) {
                T model = ctor.newInstance();
                for (Field f : fields(type, true)) {
                    int i = c.getColumnIndex(f.getName());
                    Class<?> t = f.getType();
                    if (i < 0 || c.isNull(i)) {
                        continue;
                    } else if (t == String.class) {
                        f.set(model, c.getString(i));
                    } else if (t == boolean.class || t == Boolean.class) {
                        f.set(model, c.getInt(i) != 0);
                    } else if (t == int.class || t == Integer.class) {
                        f.set(model, c.getInt(i));
                    } else {
                        f.set(model, c.getLong(i));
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
        ContentValues values = new ContentValues();
        Field idField = null;
        try {
            for (Field f : fields(type, true)) {
                Object v = f.get(model);
                if (f.getName().equals("id")) {
                    idField = f;
                } else if (v == null) {
                    values.putNull(f.getName());
                } else if (v instanceof String) {
                    values.put(f.getName(), (String) v);
                } else if (v instanceof Boolean) {
                    values.put(f.getName(), (Boolean) v ? 1 : 0);
                } else {
                    values.put(f.getName(), ((Number) v).longValue());
                }
            }
            long id = idField == null ? 0 : ((Number) idField.get(model)).longValue();
            if (id > 0) {
                return update(type, values, id) > 0;
            }
            long rowId = table(type).insert(tableName(type), null, values);
            if (rowId != -1 && idField != null) {
                idField.set(model, idField.getType() == int.class ? (Object) (int) rowId : rowId);
            }
            return rowId != -1;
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
        // Each table is created once per process and never altered, unlike LitePal, which adds
        // columns on upgrade: a field added after the table exists gets no column, so findAll
        // skips it and an insert fails, making save() give false.
        if (createdTables.add(name)) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + name
                    + " (id INTEGER PRIMARY KEY AUTOINCREMENT");
            for (Field f : fields(type, false)) {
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

    /**
     * Stored fields, from the class up to (not including) LitePalSupport: non-static,
     * non-transient, of a plain type; the id field (long or int) only when withId.
     */
    private static List<Field> fields(Class<?> type, boolean withId) {
        List<Field> fields = new ArrayList<>();
        Set<String> names = new HashSet<>();
        for (Class<?> k = type; k != null && k != LitePalSupport.class; k = k.getSuperclass()) {
            for (Field f : k.getDeclaredFields()) {
                Class<?> t = f.getType();
                int mod = f.getModifiers();
                boolean id = f.getName().equals("id");
                // Only these types are stored; fields of other types, such as double, float or
                // Date, which LitePal maps to columns, are silently left out.
                boolean plain = id ? t == long.class || t == int.class
                        : t == String.class || t == int.class || t == long.class
                        || t == boolean.class || t == Integer.class || t == Long.class
                        || t == Boolean.class;
                if (plain && (withId || !id) && !Modifier.isStatic(mod)
                        && !Modifier.isTransient(mod) && names.add(f.getName())) {
                    f.setAccessible(true);
                    fields.add(f);
                }
            }
        }
        return fields;
    }
}
