/*
 * A lite protobuf message with an enabled flag, a label and a repeated list of SettingsEntry
 * items. The static block registers the default instance so the runtime can find it by class.
 */
package unnamed;

public final class SettingsProto2 extends LiteMessage {
	private static final SettingsProto2 DEFAULT_INSTANCE = new SettingsProto2();
	private int bitField;
	private boolean enabled;
	private String label = "";
	private ProtoList items = ProtoArrayList.EMPTY;

	static {
		ProtoMessage.registerDefaultInstance(SettingsProto2.class, DEFAULT_INSTANCE);
	}

	@Override
	public final Object dispatch(int i) {
		// The argument is shifted down by one. 3 returns schema info, 4 a new empty message, 5 a
		// builder, 6 the default instance and 7 the parser, and any other value returns null.
		int i2 = i - 1;
		if (i2 != 2) {
			if (i2 != 3) {
				if (i2 != 4) {
					if (i2 != 5) {
						if (i2 != 6) {
							return null;
						}
						return ProtoMessage.parserFor(SettingsProto2.class);
					}
					return DEFAULT_INSTANCE;
				}
				return new MessageBuilder(DEFAULT_INSTANCE);
			}
			return new SettingsProto2();
		}
		Object[] fields = {"", "", "", SettingsEntry.class, ""};
		SettingsProto2 defaultInstance = DEFAULT_INSTANCE;
		return new MessageSchemaInfo(defaultInstance, "", fields);
	}

	public final String getLabel() {
		return label;
	}
}
