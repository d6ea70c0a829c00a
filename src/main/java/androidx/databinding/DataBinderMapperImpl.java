package androidx.databinding;

/**
 * What the data-binding compiler writes for the app: DataBindingUtil's mapper, joining the app's
 * mapper and the widget library's.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.prilator.bgw.delivery.DataBinderMapperImpl());
    addMapper(new com.lambda.widget.DataBinderMapperImpl());
  }
}
