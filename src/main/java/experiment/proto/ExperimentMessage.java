package experiment.proto;

import com.google.protobuf.q0;
import com.google.protobuf.x;
import com.google.protobuf.y0;

public final class ExperimentMessage extends
    x<ExperimentMessage, ExperimentMessage.ExperimentMessageBuilder> implements
    q0 {
  private ExperimentMessage() {
    experimentId_ = "";
  }
  public static final int EXPERIMENT_ID_FIELD_NUMBER = 1;
  // Read by name through the message info below
  private String experimentId_;

  @Override
  protected final Object w(
      x.f_2 method,
      Object arg0, Object arg1) {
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
          return x.H(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        y0<ExperimentMessage> parser = PARSER;
        if (parser == null) {
          synchronized (ExperimentMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new x.b_2<ExperimentMessage>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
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
    ExperimentMessage defaultInstance = new ExperimentMessage();
    DEFAULT_INSTANCE = defaultInstance;
    x.J(
      ExperimentMessage.class, defaultInstance);
  }

  private static volatile y0<ExperimentMessage> PARSER;

  public static final class ExperimentMessageBuilder extends
      x.a_2<
        ExperimentMessage, ExperimentMessageBuilder> implements
      q0 {
    private ExperimentMessageBuilder() {
      super(DEFAULT_INSTANCE);
    }

  }
}
