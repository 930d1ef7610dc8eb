// Stand-in for ARouter's @Route (com.alibaba:arouter-annotation): marks a class the router can create
// for a path. Kept at runtime so the stand-in ARouter finds its routes without a generated table.
package com.alibaba.android.arouter.facade.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface Route {
  String path();
}
