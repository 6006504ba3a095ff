package base.lib.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Marks the interceptor that logs requests.
 */
@Qualifier
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface Log {
}
