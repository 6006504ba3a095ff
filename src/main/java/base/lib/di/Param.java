package base.lib.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Marks the interceptor that adds the common request parameters.
 */
@Qualifier
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface Param {
}
