/*
 * Builds ordered lists of design-service steps, each pairing a localized step label with a
 * progress value, from a design record or its detail form. Each builder adds one pair per stage,
 * with a value from mapStatusToProgress when that stage's sub-object is present and null when it
 * is absent. It then finds the first step with a value, marks one or more earlier steps
 * "Completed", and turns every later null into "Not Completed". findCurrentStep then reads such a
 * list to pick the step to highlight. Nothing is shared between calls, and each builder returns
 * null when given a null record.
 */
package com.ralrenor.utecPartner.utils;

import android.content.Context;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.MyDesignDetailVr;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.MyDesignVr;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MyDesignUtils {

    /**
     * Immutable label/value pair with both fields final, so the builders change a step by putting
     * a new pair at its index with List.set rather than by editing it.
     */
    public static class KeyValuePair implements Serializable {
        private final String key;
        private final String value;

        public KeyValuePair(final String key, final String value) {
            this.key = key;
            this.value = value;
        }

        public String getKey() {
            return this.key;
        }

        public String getValue() {
            return this.value;
        }

        @Override
        public String toString() {
            return "MyDesignUtils.KeyValuePair(key=" + this.getKey() + ", value=" + this.getValue() + ")";
        }
    }

    /**
     * Three-step variant (layout plan, 3D plan, VR) with no sketch step, built from a MyDesignVr;
     * needs a non-null Context whenever the record is non-null, since every label is read from its
     * resources.
     */
    public static List<KeyValuePair> buildDesignSteps(MyDesignVr availedServiceVrs, Context context) {
        if (availedServiceVrs != null) {
            List<KeyValuePair> steps = new ArrayList<>();
            // The layout plan is always added as "Completed", so the scan below always stops at
            // index 0 and only sets step 0 to "Completed" again and fills later nulls.
            steps.add(new KeyValuePair(context.getResources().getString(R.string.sr_layout_plan), "Completed"));
            // A missing stage object and a stage with a null status both leave the value null,
            // which the scan treats as "no status yet".
            if(availedServiceVrs.getTwoDToThreeD() !=null) {
                steps.add(new KeyValuePair(context.getResources().getString(R.string.sr_plan_3d), mapStatusToProgress(availedServiceVrs.getTwoDToThreeD().getStatus())));
            } else {
                steps.add(new KeyValuePair(context.getResources().getString(R.string.sr_plan_3d), null));
            }
            if(availedServiceVrs.getThreeDToVR() !=null) {
                steps.add(new KeyValuePair(context.getResources().getString(R.string.sr_vr), mapStatusToProgress(availedServiceVrs.getThreeDToVR().getStatus())));
            } else {
                steps.add(new KeyValuePair(context.getResources().getString(R.string.sr_vr), null));
            }
            // Example: 3D absent and VR "Request Accepted" give [Completed, null, In Progress];
            // the scan stops at i=0 and the result is [Completed, Not Completed, In Progress].
            for (int i = 0; i < steps.size(); i++) {
                if(steps.get(i).getValue() == null) {
                    // do nothing and continue
                } else {    // the first step that has a status is set as completed
                    KeyValuePair latestCurrent = steps.get(i);
                    steps.set(i,new KeyValuePair(latestCurrent.getKey(),"Completed"));

                    // j starts at i, but step i was just given a value, so only later null steps
                    // become "Not Completed"; values already mapped are kept.
                    for (int j = i; j < steps.size(); j++) {
                        KeyValuePair laterStep = steps.get(j);
                        if (laterStep.getValue() == null) {
                            steps.set(j, new KeyValuePair(laterStep.getKey(), "Not Completed"));
                        }
                    }
                    break;
                }
            }
            return steps;
        }
        return null;
    }

    /**
     * Four-step variant with a leading rough-sketch step, built from a MyDesignVr with the sr_
     * labels.
     */
    public static List<KeyValuePair> buildDesignStepsWithSketch(MyDesignVr availedServiceVrs, Context context) {
        if (availedServiceVrs != null) {
            List<KeyValuePair> steps = new ArrayList<>();
            // The sketch step always starts null, so the first step with a value is at index 1 or
            // later and i-1 below is never negative.
            steps.add(new KeyValuePair(context.getResources().getString(R.string.sr_rough_sketch),null));
            if(availedServiceVrs.getIdeaToTwoD() !=null) {
                steps.add(new KeyValuePair(context.getResources().getString(R.string.sr_layout_plan), mapStatusToProgress(availedServiceVrs.getIdeaToTwoD().getStatus())));
            } else {
                steps.add(new KeyValuePair(context.getResources().getString(R.string.sr_layout_plan),null));
            }
            if(availedServiceVrs.getTwoDToThreeD() !=null) {
                steps.add(new KeyValuePair(context.getResources().getString(R.string.sr_plan_3d), mapStatusToProgress(availedServiceVrs.getTwoDToThreeD().getStatus())));
            } else {
                steps.add(new KeyValuePair(context.getResources().getString(R.string.sr_plan_3d), null));
            }
            if(availedServiceVrs.getThreeDToVR() !=null) {
                steps.add(new KeyValuePair(context.getResources().getString(R.string.sr_vr), mapStatusToProgress(availedServiceVrs.getThreeDToVR().getStatus())));
            } else {
                steps.add(new KeyValuePair(context.getResources().getString(R.string.sr_vr), null));
            }
            // Example: layout plan "Plan Finalized", 3D absent, VR absent give [null, Completed,
            // null, null]; i=1, so step 0 becomes "Completed" and steps 2 and 3 "Not Completed".
            for (int i = 0; i < steps.size(); i++) {
                if(steps.get(i).getValue() == null) {
                    // do nothing and continue
                } else {
                    // set the element preceding the first step with a status as completed i.e -> (i-1) element
                    KeyValuePair latestCurrent = steps.get((i-1));
                    steps.set((i-1),new KeyValuePair(latestCurrent.getKey(),"Completed"));

                    for (int j = i; j < steps.size(); j++) {
                        KeyValuePair laterStep = steps.get(j);
                        if (laterStep.getValue() == null) {
                            steps.set(j, new KeyValuePair(laterStep.getKey(), "Not Completed"));
                        }
                    }
                    break;
                }
            }

            // If no stage has a value, the scan never marks anything and every step keeps a null
            // value.
            return steps;
        }
        return null;
    }

    /**
     * Same four steps as buildDesignStepsWithSketch, except that every step before the first one
     * with a value is marked "Completed", not only the step just before it.
     */
    public static List<KeyValuePair> buildDesignStepsAllPriorCompleted(MyDesignVr availedServiceVrs, Context context) {
        if (availedServiceVrs != null) {
            List<KeyValuePair> steps = new ArrayList<>();
            steps.add(new KeyValuePair(context.getResources().getString(R.string.sr_rough_sketch),null));
            if(availedServiceVrs.getIdeaToTwoD() !=null) {
                steps.add(new KeyValuePair(context.getResources().getString(R.string.sr_layout_plan), mapStatusToProgress(availedServiceVrs.getIdeaToTwoD().getStatus())));
            } else {
                steps.add(new KeyValuePair(context.getResources().getString(R.string.sr_layout_plan),null));
            }
            if(availedServiceVrs.getTwoDToThreeD() !=null) {
                steps.add(new KeyValuePair(context.getResources().getString(R.string.sr_plan_3d), mapStatusToProgress(availedServiceVrs.getTwoDToThreeD().getStatus())));
            } else {
                steps.add(new KeyValuePair(context.getResources().getString(R.string.sr_plan_3d), null));
            }
            if(availedServiceVrs.getThreeDToVR() !=null) {
                steps.add(new KeyValuePair(context.getResources().getString(R.string.sr_vr), mapStatusToProgress(availedServiceVrs.getThreeDToVR().getStatus())));
            } else {
                steps.add(new KeyValuePair(context.getResources().getString(R.string.sr_vr), null));
            }
            for (int i = 0; i < steps.size(); i++) {
                if(steps.get(i).getValue() == null) {
                    // do nothing and continue
                } else {
                    // set every element up to and including the one preceding the first step with a status as completed
                    KeyValuePair prev = steps.get((i-1));
                    // Example: layout plan absent, 3D "Sanctioned", VR absent give [null, null, In
                    // Progress, null]; i=2, so this loop marks step 0, the next line marks step 1,
                    // and step 3 becomes "Not Completed". The WithSketch variant would leave step
                    // 0 null.
                    for(int k=0 ;k< (i-1);k++){
                        steps.set(k,new KeyValuePair(steps.get(k).getKey(),"Completed"));
                    }

                    // Done apart from the loop because the loop's bound stops at i-2; the saved
                    // pair supplies the label.
                    steps.set((i-1),new KeyValuePair(prev.getKey(),"Completed"));

                    for (int j = i; j < steps.size(); j++) {
                        KeyValuePair laterStep = steps.get(j);
                        if (laterStep.getValue() == null) {
                            steps.set(j, new KeyValuePair(laterStep.getKey(), "Not Completed"));
                        }
                    }
                    break;
                }
            }

            return steps;
        }
        return null;
    }

    /**
     * Four-step variant built from a MyDesignDetailVr, using the rough, layout_plan and md_
     * labels; the marking rule is the same as buildDesignStepsWithSketch, and the first step is
     * again always null, so i-1 stays valid.
     */
    public static List<KeyValuePair> buildDetailDesignSteps(MyDesignDetailVr designVr, Context context) {
        if (designVr != null) {
            List<KeyValuePair> steps = new ArrayList<>();
            steps.add(new KeyValuePair(context.getResources().getString(R.string.rough),null));
            if(designVr.getIdeaToTwoD() !=null) {
                steps.add(new KeyValuePair(context.getResources().getString(R.string.layout_plan), mapStatusToProgress(designVr.getIdeaToTwoD().getStatus())));
            } else {
                steps.add(new KeyValuePair(context.getResources().getString(R.string.layout_plan),null));
            }
            if(designVr.getTwoDToThreeD() !=null) {
                steps.add(new KeyValuePair(context.getResources().getString(R.string.md_plan_3d), mapStatusToProgress(designVr.getTwoDToThreeD().getStatus())));
            } else {
                steps.add(new KeyValuePair(context.getResources().getString(R.string.md_plan_3d), null));
            }
            if(designVr.getThreeDToVR() !=null) {
                steps.add(new KeyValuePair(context.getResources().getString(R.string.md_vr), mapStatusToProgress(designVr.getThreeDToVR().getStatus())));
            } else {
                steps.add(new KeyValuePair(context.getResources().getString(R.string.md_vr), null));
            }

            // Example: layout plan absent, 3D "Service Delivered", VR "Visit Scheduled" give
            // [null, null, Completed, In Progress]; i=2, so only step 1 becomes "Completed" and
            // step 0 stays null.
            for (int i = 0; i < steps.size(); i++) {
                if(steps.get(i).getValue() == null) {
                    // do nothing and continue
                } else {
                    // set the element preceding the first step with a status as completed i.e -> (i-1) element
                    KeyValuePair latestCurrent = steps.get((i-1));
                    steps.set((i-1),new KeyValuePair(latestCurrent.getKey(),"Completed"));

                    for (int j = i; j < steps.size(); j++) {
                        KeyValuePair laterStep = steps.get(j);
                        if (laterStep.getValue() == null) {
                            steps.set(j, new KeyValuePair(laterStep.getKey(), "Not Completed"));
                        }
                    }
                    break;
                }
            }

            return steps;
        }
        return null;
    }
    /**
     * Same labels and marking as buildDetailDesignSteps, but it reads the stages from a
     * MyDesignVr.
     */
    public static List<KeyValuePair> buildDesignStepsFromStrings(MyDesignVr availedServiceVrs, Context context) {
        if (availedServiceVrs != null) {
            List<KeyValuePair> steps = new ArrayList<>();
            steps.add(new KeyValuePair(context.getResources().getString(R.string.rough),null));
            if(availedServiceVrs.getIdeaToTwoD() !=null) {
                steps.add(new KeyValuePair(context.getResources().getString(R.string.layout_plan), mapStatusToProgress(availedServiceVrs.getIdeaToTwoD().getStatus())));
            } else {
                steps.add(new KeyValuePair(context.getResources().getString(R.string.layout_plan),null));
            }
            if(availedServiceVrs.getTwoDToThreeD() !=null) {
                steps.add(new KeyValuePair(context.getResources().getString(R.string.md_plan_3d), mapStatusToProgress(availedServiceVrs.getTwoDToThreeD().getStatus())));
            } else {
                steps.add(new KeyValuePair(context.getResources().getString(R.string.md_plan_3d), null));
            }
            if(availedServiceVrs.getThreeDToVR() !=null) {
                steps.add(new KeyValuePair(context.getResources().getString(R.string.md_vr), mapStatusToProgress(availedServiceVrs.getThreeDToVR().getStatus())));
            } else {
                steps.add(new KeyValuePair(context.getResources().getString(R.string.md_vr), null));
            }

            // The scan relies on step 0 always being null, as in the other sketch variants, so i
            // is at least 1 when a value is found.
            for (int i = 0; i < steps.size(); i++) {
                if(steps.get(i).getValue() == null) {
                    // do nothing and continue
                } else {
                    // set the element preceding the first step with a status as completed i.e -> (i-1) element
                    KeyValuePair latestCurrent = steps.get((i-1));
                    steps.set((i-1),new KeyValuePair(latestCurrent.getKey(),"Completed"));

                    for (int j = i; j < steps.size(); j++) {
                        KeyValuePair laterStep = steps.get(j);
                        if (laterStep.getValue() == null) {
                            steps.set(j, new KeyValuePair(laterStep.getKey(), "Not Completed"));
                        }
                    }
                    break;
                }
            }

            return steps;
        }
        return null;
    }

    /**
     * Detail-record variant that uses the sr_ labels; apart from the labels it behaves like
     * buildDetailDesignSteps.
     */
    public static List<KeyValuePair> buildDetailDesignStepsWithSketch(MyDesignDetailVr designVr, Context context) {
        if (designVr != null) {
            List<KeyValuePair> steps = new ArrayList<>();
            steps.add(new KeyValuePair(context.getResources().getString(R.string.sr_rough_sketch),null));
            if(designVr.getIdeaToTwoD() !=null) {
                steps.add(new KeyValuePair(context.getResources().getString(R.string.sr_layout_plan), mapStatusToProgress(designVr.getIdeaToTwoD().getStatus())));
            } else {
                steps.add(new KeyValuePair(context.getResources().getString(R.string.sr_layout_plan),null));
            }
            if(designVr.getTwoDToThreeD() !=null) {
                steps.add(new KeyValuePair(context.getResources().getString(R.string.sr_plan_3d), mapStatusToProgress(designVr.getTwoDToThreeD().getStatus())));
            } else {
                steps.add(new KeyValuePair(context.getResources().getString(R.string.sr_plan_3d), null));
            }
            if(designVr.getThreeDToVR() !=null) {
                steps.add(new KeyValuePair(context.getResources().getString(R.string.sr_vr), mapStatusToProgress(designVr.getThreeDToVR().getStatus())));
            } else {
                steps.add(new KeyValuePair(context.getResources().getString(R.string.sr_vr), null));
            }

            // When no stage has a value, the whole list is returned with null values and no step
            // is marked.
            for (int i = 0; i < steps.size(); i++) {
                if(steps.get(i).getValue() == null) {
                    // do nothing and continue
                } else {
                    // set the element preceding the first step with a status as completed i.e -> (i-1) element
                    KeyValuePair latestCurrent = steps.get((i-1));
                    steps.set((i-1),new KeyValuePair(latestCurrent.getKey(),"Completed"));
                    for (int j = i; j < steps.size(); j++) {
                        KeyValuePair laterStep = steps.get(j);
                        if (laterStep.getValue() == null) {
                            steps.set(j, new KeyValuePair(laterStep.getKey(), "Not Completed"));
                        }
                    }
                    break;
                }
            }

            return steps;
        }
        return null;
    }

    /**
     * Picks the step to treat as current: the first "In Progress" step, or else the step just
     * before the first step that is neither "Completed" nor "In Progress". The list must be
     * non-empty, because the fallback at the end reads its last element.
     */
    public static KeyValuePair findCurrentStep(List<KeyValuePair> stepsList) {
        int i = 0;
        while (i < stepsList.size()) {
            KeyValuePair step = stepsList.get(i);
            // Values are compared with equals on the constant, so a null value safely counts as
            // neither "Completed" nor "In Progress".
            if (!"Completed".equals(step.getValue())) {
                if (!"In Progress".equals(step.getValue())) {
                    // Example: [Completed, Completed, Not Completed, Not Completed] stops at i=2
                    // and returns step 1, while [Completed, In Progress, ...] returns step 1
                    // directly. At index 0 there is no earlier step, so the loop moves on; [null,
                    // In Progress, ...] returns step 1.
                    if (i > 0) {
                        return stepsList.get(i - 1);
                    }
                    i++;
                } else {
                    return step;
                }
            } else {
                i++;
            }
        }
        // Reached only when no step qualified, for example when every step is "Completed", so the
        // last step is returned.
        return stepsList.get(stepsList.size() - 1);
    }

    /**
     * Reduces a backend status string, ignoring case, to "In Progress" or "Completed"; for
     * instance "Request Cancelled" maps to "Completed" and "Payment Pending" to "In Progress".
     */
    public static String mapStatusToProgress(String status) {
        // Null passes through, so a stage with no status looks the same to the builders as an
        // absent stage.
        if(status == null) return null;
        // Any status not listed below is returned unchanged; the builders then count it as a
        // value, and findCurrentStep treats it as neither completed nor in progress.
        if(status.equalsIgnoreCase("Request Under Review"))
            return "In Progress";
        else if(status.equalsIgnoreCase("More Information Required"))
            return "In Progress";
        else if(status.equalsIgnoreCase("Request In-Progress"))
            return "In Progress";
        else if(status.equalsIgnoreCase("Request Accepted"))
            return "In Progress";
        else if(status.equalsIgnoreCase("Sanctioned"))
            return "In Progress";
        else if(status.equalsIgnoreCase("Disbursed"))
            return "Completed";
        else if(status.equalsIgnoreCase("Request Cancelled"))
            return "Completed";
        else if(status.equalsIgnoreCase("Request Delivered"))
            return "Completed";
        else if(status.equalsIgnoreCase("Request Incomplete"))
            return "In Progress";
        else if(status.equalsIgnoreCase("Payment Pending"))
            return "In Progress";
        else if(status.equalsIgnoreCase("Plan Finalized"))
            return "Completed";
        else if(status.equalsIgnoreCase("Service Delivered"))
            return "Completed";
        else if(status.equalsIgnoreCase("Quotation Shared"))
            return "In Progress";
        else if(status.equalsIgnoreCase("Visit Scheduled"))
            return "In Progress";
        else if(status.equalsIgnoreCase("Visit Completed"))
            return "In Progress";
        else if(status.equalsIgnoreCase("Service Booking Confirmed"))
            return "In Progress";
        else if(status.equalsIgnoreCase("Visit Rescheduled"))
            return "In Progress";
        else
            return status;
    }

}
