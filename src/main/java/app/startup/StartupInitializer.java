/*
 * Finds Initializer classes named in a metadata Bundle and creates each one after its
 * dependencies, depth first. Every created component is kept in a map, so a class is built at most
 * once per instance. A visiting set shared across one discovery run holds the current dependency
 * chain and is used to detect cycles. getInstance hands out one process-wide instance.
 */
package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import com.easy.wifi.Safe.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import androidx.startup.Initializer;
import androidx.startup.StartupException;

public final class StartupInitializer {
    public final Context context;
    public static final Object lock = new Object();
    public static volatile StartupInitializer instance;
    /**
     * Maps each Initializer class to its created component; initializing holds the classes found
     * in the metadata.
     */
    public final HashMap components;
    public final HashSet initializing;

    public StartupInitializer(Context context) {
        this.context = context.getApplicationContext();
        this.initializing = new HashSet();
        this.components = new HashMap();
    }

    public final void discoverComponents(Bundle metadata) {
        // Only metadata entries whose value equals this string resource are treated as initializer
        // class names; null metadata does nothing.
        String startupValue = this.context.getString(R.string.androidx_startup);
        if (metadata != null) {
            try {
                // One visiting set serves the whole run; it is empty again after each successful
                // top-level call, because every class leaves it once created.
                HashSet hashSet = new HashSet();
                for (String key : metadata.keySet()) {
                    String metadataValue = metadata.getString(key, null);
                    if (startupValue.equals(metadataValue)) {
                        // An unknown class name throws ClassNotFoundException, which is wrapped
                        // below; a class that is not an Initializer is skipped silently.
                        Class<?> clazz = Class.forName(key);
                        if (Initializer.class.isAssignableFrom(clazz)) {
                            this.initializing.add(clazz);
                        }
                    }
                }
                Iterator it = this.initializing.iterator();
                while (it.hasNext()) {
                    Class cls = (Class) it.next();
                    initializeComponent(cls, hashSet);
                }
            } catch (ClassNotFoundException e) {
                throw new StartupException(e);
            }
        }
    }

    public final Object initializeComponent(Class cls, HashSet visiting) {
        boolean isEnabled = androidx.tracing.Trace.isEnabled();
        Object component;
        try {
            if (isEnabled) {
                Trace.beginSection(cls.getSimpleName());
            }
            // If A depends on B and B depends on A, the chain A, B, A finds A already visiting and
            // throws. B's catch and then A's catch rewrap that error as StartupException.
            if (!visiting.contains(cls)) {
                if (!this.components.containsKey(cls)) {
                    visiting.add(cls);
                    try {
                        // Requires a public no-argument constructor; any failure here, in a
                        // dependency or in create() becomes a StartupException.
                        Initializer initializer = (Initializer) cls.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
                        List dependencies = initializer.dependencies();
                        if (!dependencies.isEmpty()) {
                            Iterator it = dependencies.iterator();
                            while (it.hasNext()) {
                                Class cls2 = (Class) it.next();
                                if (!this.components.containsKey(cls2)) {
                                    initializeComponent(cls2, visiting);
                                }
                            }
                        }
                        component = initializer.create(this.context);
                        // The class leaves the visiting set only after create() succeeds, and it
                        // is cached in the same step.
                        visiting.remove(cls);
                        this.components.put(cls, component);
                    } catch (Throwable throwable) {
                        throw new StartupException(throwable);
                    }
                } else {
                    component = this.components.get(cls);
                }
            } else {
                throw new IllegalStateException(String.format("Cannot initialize %s. Cycle detected.", cls.getName()));
            }
        } finally {
            Trace.endSection();
        }
        return component;
    }

    public static StartupInitializer getInstance(Context context) {
        // Double-checked locking on the volatile field: only the first caller's context is used,
        // and later contexts are ignored.
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new StartupInitializer(context);
                }
            }
        }
        return instance;
    }
}
