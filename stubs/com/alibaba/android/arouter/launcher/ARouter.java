// Stand-in for ARouter (com.alibaba:arouter-api). The real router reads a route table that its build
// plugin generates; here the table is built at first use by scanning the class-path root that holds
// this stand-in (where src/main and stubs/ are compiled) for class files that carry @Route, so the
// project's own @Route classes resolve without generated code, and a test's classes never do.
// navigation() creates a Fragment, creates (once) and init()s a provider, or starts an Activity;
// an unknown path gives null. Only tests call addTestRoute, for a path into a module this project
// does not hold; init clears those routes.
package com.alibaba.android.arouter.launcher;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.template.IProvider;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ARouter {
  private static final String TAG = "ARouter";
  private static final byte[] ROUTE_DESCRIPTOR =
      "Lcom/alibaba/android/arouter/facade/annotation/Route;".getBytes(StandardCharsets.UTF_8);
  private static final ARouter INSTANCE = new ARouter();
  private static Context appContext;

  private Map<String, Class<?>> routes;
  private final Map<Class<?>, IProvider> providers = new HashMap<>();
  private final Map<String, Class<?>> testRoutes = new HashMap<>();

  private ARouter() {
  }

  public static void init(Application application) {
    synchronized (INSTANCE) {
      appContext = application;
      INSTANCE.providers.clear();
      INSTANCE.testRoutes.clear();
    }
  }

  /** Only tests call this: routes a path that no class of this project declares, until the next init. */
  public synchronized void addTestRoute(String path, Class<?> type) {
    testRoutes.put(path, type);
  }

  /**
   * Gives the router even before init, unlike ARouter, which throws until init has run.
   */
  public static ARouter getInstance() {
    return INSTANCE;
  }

  public Postcard build(String path) {
    return new Postcard(path);
  }

  /** Field injection (@Autowired) is not used by the project's routed classes: nothing to set. */
  public void inject(Object thiz) {
  }

  public synchronized Object navigation(Postcard postcard) {
    Class<?> target = routes().getOrDefault(postcard.getPath(), testRoutes.get(postcard.getPath()));
    if (target == null) {
      Log.w(TAG, "no route for path " + postcard.getPath());
      return null;
    }
    Context context = context();
    try {
      if (Activity.class.isAssignableFrom(target)) {
        Intent intent = new Intent(context, target);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        return null;
      }
      if (IProvider.class.isAssignableFrom(target)) {
        IProvider provider = providers.get(target);
        if (provider == null) {
          provider = (IProvider) target.getDeclaredConstructor().newInstance();
          provider.init(context);
          providers.put(target, provider);
        }
        return provider;
      }
      return target.getDeclaredConstructor().newInstance();
    } catch (ReflectiveOperationException e) {
      // A class that cannot be created always throws here, while ARouter logs a failed Fragment
      // creation and returns null.
      throw new RuntimeException("cannot create route " + postcard.getPath(), e);
    }
  }

  private static Context context() {
    if (appContext != null) return appContext;
    try { // not initialised: the process's current Application
      return (Context) Class.forName("android.app.ActivityThread")
          .getMethod("currentApplication").invoke(null);
    } catch (ReflectiveOperationException e) {
      return null;
    }
  }

  private Map<String, Class<?>> routes() {
    if (routes != null) return routes;
    Map<String, Class<?>> found = new HashMap<>();
    String self = ARouter.class.getName().replace('.', '/') + ".class";
    try {
      String path = new File(ARouter.class.getClassLoader().getResource(self).toURI()).getPath();
      File root = new File(path.substring(0, path.length() - self.length()));
      scan(root, root, ARouter.class.getClassLoader(), found);
    } catch (java.net.URISyntaxException e) {
      throw new IllegalStateException(e);
    }
    routes = Collections.unmodifiableMap(found);
    return routes;
  }

  private static void scan(File root, File file, ClassLoader loader, Map<String, Class<?>> found) {
    File[] children = file.listFiles();
    if (children != null) {
      for (File child : children) scan(root, child, loader, found);
      return;
    }
    String name = file.getName();
    if (!name.endsWith(".class")) return;
    try {
      if (!contains(Files.readAllBytes(file.toPath()), ROUTE_DESCRIPTOR)) return;
      String relative = root.toURI().relativize(file.toURI()).getPath();
      String className = relative.substring(0, relative.length() - 6).replace('/', '.');
      Class<?> type = Class.forName(className, false, loader);
      Route route = type.getAnnotation(Route.class);
      if (route != null) found.put(route.path(), type);
    } catch (IOException | ReflectiveOperationException | LinkageError e) {
      Log.w(TAG, "skipped " + file + ": " + e);
    }
  }

  private static boolean contains(byte[] bytes, byte[] part) {
    outer:
    for (int i = 0; i + part.length <= bytes.length; i++) {
      for (int j = 0; j < part.length; j++) {
        if (bytes[i + j] != part[j]) continue outer;
      }
      return true;
    }
    return false;
  }
}
