/*
 * A UnaryOperator that copies a ConfigKey and replaces its priority with a fixed override. Key,
 * code, config and enabled carry over unchanged.
 */
package unnamed;

import java.util.function.UnaryOperator;

public final class IntOverrideOperator implements UnaryOperator {
   public final int override;

   public IntOverrideOperator(int override) {
      this.override = override;
   }

   @Override
   public final Object apply(Object value) {
      ConfigKey source = (ConfigKey)value;
      int override = this.override;
      // A non-positive override keeps the original priority
      int priority = override <= 0 ? source.priority : override;
      ConfigSpec config = source.config;
      int code = source.code;
      String key = source.key;
      boolean enabled = source.enabled;
      // A new ConfigKey is returned and the input is left as it was. For example, override 5 on
      // priority 2 gives 5, and override 0 keeps 2.
      return new ConfigKey(key, code, config, priority, enabled);
   }
}
