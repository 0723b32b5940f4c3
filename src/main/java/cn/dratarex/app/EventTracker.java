/*
 * Static helpers that build analytics events. Most report methods put their arguments into a
 * HashMap under fixed Chinese property keys, then pass it with a fixed event name to postEvent, or
 * to queueEvent in the case of user info. postEvent, queueEvent and trackEvent each copy the
 * entries of a non-empty map into a new JSONObject. trackStart and trackEnd share the static
 * trackStartTimes map, so trackEnd reports only after a trackStart with the same name.
 */
package cn.dratarex.app;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class EventTracker {

    public static void reportLogin(String name) {
        Map<String,Object> map=new HashMap<>();
        map.put("登录方式",name);
        postEvent("登录成功",map);
    }

    public static void reportRegisterFailure(String reason) {
        Map<String,Object> map=new HashMap<>();
        map.put("失败原因",reason);
        postEvent("注册失败",map);
    }


    public static void reportRegisterSuccess(String name) {

        Map<String,Object> map=new HashMap<>();
        map.put("注册方式",name);
        postEvent("注册成功",map);
    }

    public static void reportTeacherDetail(String name) {
        Map<String,Object> map=new HashMap<>();
        map.put("讲师名称",name);
        postEvent("名师详情",map);
    }


    //无上下参数的事件上报
    public static void reportEventName(String name) {
        // Passing null skips the copy loop in postEvent, so the event carries no properties.
        postEvent(name, null);
    }


    public static void trackEvent(String name, Map<String, Object> map) {
        JSONObject object=new JSONObject();
        //如果map里有内容，把map里的内容取出来，put到object里
        if (map != null && map.size() > 0) {
            try {
                for (String key:map.keySet()){
                    object.put(key,map.get(key));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * A null or empty map leaves the JSONObject empty.
     */
    private static void postEvent(String name, Map<String, Object> map) {
        JSONObject object=new JSONObject();
        //如果map里有内容，把map里的内容取出来，put到object里
        if (map != null && map.size() > 0) {
            // If put throws a JSONException, the loop stops at that key and the keys already
            // copied stay in the object.
            try {
                for (String key:map.keySet()){
                    object.put(key,map.get(key));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }


    //搜索内容
    public static void reportHomeSearch(String name) {
        Map<String,Object> map=new HashMap<>();
        map.put("搜索内容",name);
        postEvent("首页搜索框",map);

    }

    //登录失败原因
    public static void reportLoginFailure(String reason) {
        Map<String,Object> map=new HashMap<>();
        map.put("失败原因",reason);
        postEvent("登录失败",map);
    }

    private static void queueEvent(String name, Map<String, Object> map) {
        JSONObject object=new JSONObject();
        //如果map里有内容，把map里的内容取出来，put到object里
        if (map != null && map.size() > 0) {
            try {
                for (String key:map.keySet()){
                    object.put(key,map.get(key));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    //登录名字   身份证号    手机号   注册地
    public static void reportUserInfo(String type, String name, String identity, String phone, String address) {
        Map<String,Object> map=new HashMap<>();
        map.put("name", name);
        map.put("身份证号", identity);
        map.put("手机号", phone);
        // address must not be null, because contains is called on it. Any address that contains
        // the text "null", such as "nullnull", leaves the registration place out.
        if (!address.contains("null")) {
            map.put("注册地", address);
        }
        // This is the only report method that goes through queueEvent instead of postEvent.
        queueEvent(type, map);
    }

    public static void ignoreEvent(String name) {
    }


    //直播课名称，上课老师名字，直播课单价
    public static void reportLiveCourseDetail(String livecoursename, String firstname, double averageprice) {
        Map<String,Object> map=new HashMap<>();
        map.put("课程名称", livecoursename);

        map.put("讲师名称", firstname);
        // The price is stored as a Double, and org.json rejects NaN or infinite values with a
        // JSONException that postEvent catches.
        map.put("价格", averageprice);
        postEvent("直播课详情", map);
    }



    //直播课名称  课程讲师
    public static void reportEnterLiveRoom(String stoprogress,String myimage) {
        Map<String,Object> map=new HashMap<>();
        map.put("课程名称",stoprogress);
        map.put("讲师名称",myimage);
        postEvent("进入直播间",map);
    }

    //计划选课id 课程id 0:新增课程 其他：删除课程
    public static void reportPlanCourseSelection(String planId, String couid, int state) {
        Map<String,Object> map=new HashMap<>();
        map.put("计划id",planId);
        map.put("课程id",couid);
        // Any state other than 0, for example 1 or -1, is recorded as a removal.
        map.put("新增方式",state==0?"添加课程":"删除课程");
        postEvent("计划选课激活",map);
    }


    //计划id，           课程id，        课时总数，必修课时，选修课时，免费课时
    public static void reportPlanNotMet(String jihuaID, String couserID, String hour, String asdf, String ASDF, String ASFD) {
        Map<String,Object> map=new HashMap<>();
        map.put("计划id", jihuaID);
        map.put("课程id", couserID);
        map.put("课时总数", hour);
        map.put("必修课时数",asdf);
        map.put("选修课时数", ASDF);
        map.put("免费课时数",ASFD);

        postEvent("已激活计划不满足要求",map);
    }

    /**
     * Holds the start time in milliseconds for each event name. A second trackStart with the same
     * name overwrites the earlier start.
     */
    private static final Map<String, Long> trackStartTimes = new HashMap<>();

    /**
     * Starts timing an event; trackEnd with the same name reports it with its duration.
     */
    public static void trackStart(String name) {
        trackStartTimes.put(name, System.currentTimeMillis());
    }

    public static void trackEnd(String name, Map<String, Object> map) {
        // remove lets each start be used only once: a repeated trackEnd, or one with no matching
        // trackStart, returns without reporting.
        Long start = trackStartTimes.remove(name);
        if (start == null) {
            return;
        }
        // Copies the caller's map so the duration key is not added to it.
        Map<String, Object> params = map == null ? new HashMap<>() : new HashMap<>(map);
        // Integer division truncates to whole seconds, so 2500 ms elapsed gives 2.
        params.put("时长(秒)", (System.currentTimeMillis() - start) / 1000);
        postEvent(name, params);
    }

    //课程类型，职称，行业，搜索内容
    public static void searchStat(int courseType, String title, String industry, String content) {
        Map<String,Object> map=new HashMap<>();
        // courseType is stored as an Integer, not as text.
        map.put("课程类型", courseType);
        map.put("职称", title);
        map.put("行业", industry);
        map.put("搜索内容", content);
        postEvent("课程搜索", map);
    }
}
