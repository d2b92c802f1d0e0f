/*
 * Protocol Buffers lite message with one string field, experimentId_, with field number 1 and an
 * empty starting value. The protobuf runtime calls dynamicMethod to create instances and builders,
 * read the message layout, and fetch the shared default instance and parser. The static block
 * creates and registers that default instance, and the builder starts from it.
 */
package experiment.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ExperimentMessage extends
    GeneratedMessageLite<ExperimentMessage, ExperimentMessage.ExperimentMessageBuilder> implements
    MessageLiteOrBuilder {
  private ExperimentMessage() {
    experimentId_ = "";
  }
  public static final int EXPERIMENT_ID_FIELD_NUMBER = 1;
  // Read by name through the message info below
  private String experimentId_;

  @Override
  protected final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    // Any method not listed here falls through to the UnsupportedOperationException below.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ExperimentMessage();
      }
      case NEW_BUILDER: {
        return new ExperimentMessageBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "experimentId_",
          };
          String info =
              "";
          return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking: the volatile PARSER is read without a lock, and only when it is
        // null is it read again and set under the class lock, so one parser is built and then
        // shared.
        Parser<ExperimentMessage> parser = PARSER;
        if (parser == null) {
          synchronized (ExperimentMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<ExperimentMessage>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        // Returning 1 reports every instance as initialized, so the SET case below has nothing to
        // store.
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
    }
    throw new UnsupportedOperationException();
  }


  private static final ExperimentMessage DEFAULT_INSTANCE;
  static {
    // The default instance must exist before the builder constructor or the parser is used, since
    // both take DEFAULT_INSTANCE.
    ExperimentMessage defaultInstance = new ExperimentMessage();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      ExperimentMessage.class, defaultInstance);
  }

  private static volatile Parser<ExperimentMessage> PARSER;

  public static final class ExperimentMessageBuilder extends
      GeneratedMessageLite.Builder<
        ExperimentMessage, ExperimentMessageBuilder> implements
      MessageLiteOrBuilder {
    private ExperimentMessageBuilder() {
      super(DEFAULT_INSTANCE);
    }

  }
}
