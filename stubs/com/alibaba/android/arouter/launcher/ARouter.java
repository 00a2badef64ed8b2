// Stand-in for ARouter's launcher (com.alibaba:arouter-api), whose served builds find no routes on this host.
package com.alibaba.android.arouter.launcher;

import android.app.Application;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import com.alibaba.android.arouter.facade.Postcard;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Routes a path to the activity of the manifest whose {@code @Route} names it. {@code @Route} has CLASS retention,
 * so {@link #init} reads the path from each activity's class file.
 */
public final class ARouter {
    private static final String ROUTE = "Lcom/alibaba/android/arouter/facade/annotation/Route;";
    private static final ARouter INSTANCE = new ARouter();
    /** Activity class names by route path. */
    public static final Map<String, String> ROUTES = new HashMap<>();
    public static Application sApplication;

    /**
     * Does nothing here; ARouter's openLog turns its logging on.
     */
    public static void openLog() {
    }

    /**
     * Ignored; ARouter's openDebug turns its debug mode on.
     */
    public static void openDebug() {
    }

    public static void init(Application application) {
        sApplication = application;
        try {
            ActivityInfo[] activities = application.getPackageManager()
                    .getPackageInfo(application.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
            for (int i = 0; activities != null && i < activities.length; i++) {
                String path = routeOf(application.getClassLoader(), activities[i].name);
                if (path != null) {
                    ROUTES.put(path, activities[i].name);
                }
            }
        } catch (PackageManager.NameNotFoundException | IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static ARouter getInstance() {
        // ARouter throws here if init has not run; this stub returns the instance regardless.
        return INSTANCE;
    }

    public Postcard build(String path) {
        return new Postcard(path);
    }

    /** The path of the class's {@code @Route}, or null: walks the class file to its invisible annotations. */
    private static String routeOf(ClassLoader loader, String className) throws IOException {
        DataInputStream in = new DataInputStream(loader.getResourceAsStream(className.replace('.', '/') + ".class"));
        in.skipBytes(8);
        Object[] pool = new Object[in.readUnsignedShort()];
        for (int i = 1; i < pool.length; i++) {
            int tag = in.readUnsignedByte();
            if (tag == 1) {
                pool[i] = in.readUTF();
            } else if (tag == 5 || tag == 6) {
                in.skipBytes(8);
                i++;
            } else {
                in.skipBytes(tag == 15 ? 3 : tag == 7 || tag == 8 || tag == 16 || tag == 19 || tag == 20 ? 2 : 4);
            }
        }
        in.skipBytes(6);
        in.skipBytes(2 * in.readUnsignedShort());
        for (int k = 0; k < 2; k++) {
            for (int member = in.readUnsignedShort(); member > 0; member--) {
                in.skipBytes(6);
                for (int a = in.readUnsignedShort(); a > 0; a--) {
                    in.skipBytes(2);
                    in.skipBytes(in.readInt());
                }
            }
        }
        String path = null;
        for (int a = in.readUnsignedShort(); a > 0; a--) {
            Object name = pool[in.readUnsignedShort()];
            int length = in.readInt();
            if (!"RuntimeInvisibleAnnotations".equals(name)) {
                in.skipBytes(length);
                continue;
            }
            for (int n = in.readUnsignedShort(); n > 0 && path == null; n--) {
                path = annotation(in, pool);
            }
            break;
        }
        in.close();
        return path;
    }

    private static String annotation(DataInputStream in, Object[] pool) throws IOException {
        Object type = pool[in.readUnsignedShort()];
        String path = null;
        for (int n = in.readUnsignedShort(); n > 0; n--) {
            Object name = pool[in.readUnsignedShort()];
            Object value = value(in, pool);
            if (ROUTE.equals(type) && "path".equals(name)) {
                path = (String) value;
            }
        }
        return path;
    }

    /** Reads one element value; gives the constant it names, if any. */
    private static Object value(DataInputStream in, Object[] pool) throws IOException {
        int tag = in.readUnsignedByte();
        if (tag == '@') {
            return annotation(in, pool);
        }
        if (tag == '[') {
            for (int n = in.readUnsignedShort(); n > 0; n--) {
                value(in, pool);
            }
            return null;
        }
        if (tag == 'e') {
            in.skipBytes(2);
        }
        return pool[in.readUnsignedShort()];
    }
}
