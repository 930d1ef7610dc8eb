/*
 * Runtime exception that gathers newline-terminated context lines in a buffer and prints them
 * after its stack trace. Wrapping a DexContextException copies its context into the new one, and
 * withContext adds a line to an existing instance or wraps any other throwable first.
 */
package dex.writer.output;

import java.io.PrintStream;
import java.io.PrintWriter;
import java.util.Objects;

/**
 * 一个异常类，可以保存异常发生时的上下文信息，
 * 打印堆栈时一并输出。
 */
public class DexContextException extends RuntimeException {
  public StringBuffer contextBuffer;

  public DexContextException(String message) {
    this(message, null);
  }


  public DexContextException(String message, Throwable cause) {
    // Without a message, the cause's message is used.
    super(message != null ? message : (cause != null ? cause.getMessage() : null), cause);
    if (cause instanceof DexContextException) {
      String context = ((DexContextException)cause).contextBuffer.toString();
      StringBuffer buffer = new StringBuffer(context.length() + 200);
      buffer.append(context);
      this.contextBuffer = buffer;
    } else {
      this.contextBuffer = new StringBuffer(200);
    }

  }

  public DexContextException(Throwable cause) {
    this(null, cause);
  }


  public static DexContextException withContext(Throwable cause, String context) {
    DexContextException exception;
    if (cause instanceof DexContextException) {
      // The same instance is mutated and returned instead of being wrapped.
      exception = (DexContextException)cause;
    } else {
      exception = new DexContextException(cause);
    }

    exception.appendContext(context);
    return exception;
  }


  public String getContext() {
    return this.contextBuffer.toString();
  }


  public void appendContext(String str) {
    Objects.requireNonNull(str, "str == null");
    this.contextBuffer.append(str);
    // Keeps every appended entry on its own line.
    if (!str.endsWith("\n")) {
      this.contextBuffer.append('\n');
    }

  }

  @Override
  public void printStackTrace(PrintStream stream) {
    // Throwable.printStackTrace() with no arguments delegates to this overload, so it prints the
    // context as well.
    super.printStackTrace(stream);
    stream.println(this.contextBuffer);
  }

  @Override
  public void printStackTrace(PrintWriter writer) {
    super.printStackTrace(writer);
    writer.println(this.contextBuffer);
  }
}
