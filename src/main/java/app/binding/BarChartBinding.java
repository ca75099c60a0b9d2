/*
 * Holds direct references to the chart and y-axis views of the custom_bar_chart layout, whose root
 * must be a LinearLayout. Callers either inflate the layout, which then calls bind, or call bind
 * on a view that is already inflated. bind looks up each child view once and fails fast with an
 * exception naming the first id it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynevex.jdfastjdc.R;
import com.cynevex.jdfastjdc.widget.ChartYAxis;
import com.cynevex.jdfastjdc.widget.MyCombinedChart;

public final class BarChartBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final MyCombinedChart chart;

    @NonNull
    public final ChartYAxis yAxis;

    public BarChartBinding(@NonNull LinearLayout rootView, @NonNull MyCombinedChart chart,
                            @NonNull ChartYAxis yAxis) {
        this.rootView = rootView;
        this.chart = chart;
        this.yAxis = yAxis;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BarChartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BarChartBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes inflate return the layout's own root rather than
        // parent, while parent still supplies the layout params. When attachToParent is true the
        // root is added afterwards, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.custom_bar_chart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BarChartBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Breaking out of this block skips construction and reaches the error path with id still
        // holding the lookup that failed, e.g. R.id.yAxis when only the chart exists.
        missingId: {
            id = R.id.chart;
            MyCombinedChart chart = ViewBindings.findChildViewById(rootView, id);
            if (chart == null) {
                break missingId;
            }

            id = R.id.yAxis;
            ChartYAxis yAxis = ViewBindings.findChildViewById(rootView, id);
            if (yAxis == null) {
                break missingId;
            }

            return new BarChartBinding((LinearLayout) rootView, chart, yAxis);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
