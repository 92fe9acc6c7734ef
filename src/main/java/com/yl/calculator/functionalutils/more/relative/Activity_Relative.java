package com.yl.calculator.functionalutils.more.relative;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.umeng.analytics.MobclickAgent;
import com.yl.calculator.R;
import com.yl.calculator.ad.Ad_Feed_Utils;
import com.yl.calculator.app.BaseActivity;
import com.yl.calculator.app.Constant;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Kinship calculator: the relation keys build a chain from me (我的爸爸的妈妈), = names that
 * relative (奶奶) and 互查 tells what the relative calls me. Chains are folded by rules (a
 * parent's son is me or a brother, a sibling's parent is a parent, ...) and then looked up in a
 * table of the near family's titles.
 */
public class Activity_Relative extends BaseActivity {
    /**
     * Shown when no folded chain has a title in the table.
     */
    private static final String UNKNOWN = "关系太远，暂未收录";
    private static final String SELF = "我";

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_keyboard)
    LinearLayout llKeyboard;
    @BindView(R.id.input)
    TextView mInputTextView;
    @BindView(R.id.result)
    TextView mResultTextView;
    @BindView(R.id.iv_hubby)
    ImageView mHusbandButton;
    @BindView(R.id.iv_wife)
    ImageView mWifeButton;
    @BindView(R.id.iv_father)
    ImageView ivFather;
    @BindView(R.id.iv_mother)
    ImageView ivMother;
    @BindView(R.id.iv_eldersis)
    ImageView ivEldersis;
    @BindView(R.id.iv_youngersis)
    ImageView ivYoungersis;
    @BindView(R.id.iv_each_other)
    ImageView mEachButton;
    @BindView(R.id.iv_rollback)
    ImageView mBackButton;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.iv_elderbro)
    ImageView ivElderbro;
    @BindView(R.id.iv_youngerbro)
    ImageView ivYoungerbro;
    @BindView(R.id.iv_son)
    ImageView ivSon;
    @BindView(R.id.iv_daughter)
    ImageView ivDaughter;
    @BindView(R.id.iv_eq)
    ImageView mEqualButton;

    /** The chain typed so far, as relation codes: f m h w ob lb os ls s d. */
    private final List<String> chain = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int intiLayout() {
        return R.layout.activity_relative;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        tvTitle.setText("亲戚计算");
        showChain();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onEvent(this, "fun_relative");
        new Ad_Feed_Utils().show_ad(this, (FrameLayout) findViewById(R.id.banner_container), Constant.CSJ_AD_FEED_02, "relative");
    }

    @Override
    protected void onPause() {
        super.onPause();
        Ad_Feed_Utils.cancelTag("relative");
    }

    @OnClick({R.id.iv_back, R.id.iv_hubby, R.id.iv_wife, R.id.iv_father, R.id.iv_mother, R.id.iv_eldersis, R.id.iv_youngersis, R.id.iv_each_other, R.id.iv_rollback, R.id.iv_empty, R.id.iv_elderbro, R.id.iv_youngerbro, R.id.iv_son, R.id.iv_daughter, R.id.iv_eq})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                return;
            case R.id.iv_hubby: add("h"); break;
            case R.id.iv_wife: add("w"); break;
            case R.id.iv_father: add("f"); break;
            case R.id.iv_mother: add("m"); break;
            case R.id.iv_elderbro: add("ob"); break;
            case R.id.iv_youngerbro: add("lb"); break;
            case R.id.iv_eldersis: add("os"); break;
            case R.id.iv_youngersis: add("ls"); break;
            case R.id.iv_son: add("s"); break;
            case R.id.iv_daughter: add("d"); break;
            case R.id.iv_rollback:
                // Rolling back an empty chain only redraws it.
                if (!chain.isEmpty()) {
                    chain.remove(chain.size() - 1);
                }
                showChain();
                break;
            case R.id.iv_empty:
                chain.clear();
                showChain();
                break;
            case R.id.iv_eq:
                mResultTextView.setText(titles(chain, false));
                break;
            case R.id.iv_each_other:
                mResultTextView.setText(titles(chain, true));
                break;
        }
    }

    private void add(String relation) {
        chain.add(relation);
        showChain();
    }

    private void showChain() {
        StringBuilder sb = new StringBuilder(SELF);
        for (String relation : chain) {
            sb.append("的").append(NAMES.get(relation));
        }
        mInputTextView.setText(sb.toString());
        // Every edit clears the result, so any shown result always belongs to the chain on screen.
        mResultTextView.setText("");
    }

    // ---- the kinship rules ----

    private static final Map<String, String> NAMES = new HashMap<>();
    private static final Map<String, String> TITLES = new HashMap<>();

    static {
        // Pairs of code and display name. Every code that add() uses needs an entry here, or
        // showChain prints "null".
        String[] names = {"h", "丈夫", "w", "妻子", "f", "爸爸", "m", "妈妈", "ob", "哥哥", "lb", "弟弟",
                "os", "姐姐", "ls", "妹妹", "s", "儿子", "d", "女儿"};
        for (int i = 0; i < names.length; i += 2) {
            NAMES.put(names[i], names[i + 1]);
        }
        // Entries are separated by single spaces, and the key and title are split on '=', so
        // neither may contain a space or '='. Keys are relation codes joined by commas. A title
        // like 堂哥/堂弟 holds both ages because the table cannot tell which applies.
        String table = "f=爸爸 m=妈妈 h=老公 w=老婆 s=儿子 d=女儿 ob=哥哥 lb=弟弟 os=姐姐 ls=妹妹 "
                + "f,f=爷爷 f,m=奶奶 m,f=外公 m,m=外婆 f,f,f=曾祖父 f,f,m=曾祖母 m,f,f=外曾祖父 m,f,m=外曾祖母 "
                + "f,ob=伯父 f,lb=叔叔 f,os=姑妈 f,ls=姑姑 m,ob=舅舅 m,lb=舅舅 m,os=姨妈 m,ls=小姨 "
                + "f,ob,w=伯母 f,lb,w=婶婶 f,os,h=姑父 f,ls,h=姑父 m,ob,w=舅妈 m,lb,w=舅妈 m,os,h=姨父 m,ls,h=姨父 "
                + "f,ob,s=堂哥/堂弟 f,lb,s=堂哥/堂弟 f,ob,d=堂姐/堂妹 f,lb,d=堂姐/堂妹 "
                + "f,os,s=表哥/表弟 f,ls,s=表哥/表弟 f,os,d=表姐/表妹 f,ls,d=表姐/表妹 "
                + "m,ob,s=表哥/表弟 m,lb,s=表哥/表弟 m,os,s=表哥/表弟 m,ls,s=表哥/表弟 "
                + "m,ob,d=表姐/表妹 m,lb,d=表姐/表妹 m,os,d=表姐/表妹 m,ls,d=表姐/表妹 "
                + "h,f=公公 h,m=婆婆 w,f=岳父 w,m=岳母 h,ob=大伯子 h,lb=小叔子 h,os=大姑子 h,ls=小姑子 "
                + "w,ob=大舅子 w,lb=小舅子 w,os=大姨子 w,ls=小姨子 "
                + "ob,w=嫂子 lb,w=弟媳 os,h=姐夫 ls,h=妹夫 "
                + "ob,s=侄子 lb,s=侄子 ob,d=侄女 lb,d=侄女 os,s=外甥 ls,s=外甥 os,d=外甥女 ls,d=外甥女 "
                + "s,w=儿媳 d,h=女婿 s,w,f=亲家公 s,w,m=亲家母 d,h,f=亲家公 d,h,m=亲家母 "
                + "s,s=孙子 s,d=孙女 d,s=外孙 d,d=外孙女 s,s,s=曾孙 s,s,d=曾孙女";
        for (String entry : table.split(" ")) {
            String[] pair = entry.split("=");
            // If a key appears twice, the later entry wins.
            TITLES.put(pair[0], pair[1]);
        }
    }

    private static boolean male(String relation) {
        // Gives the sex of the person a code leads to, not the sex of the person it starts from.
        return Arrays.asList("f", "h", "ob", "lb", "s").contains(relation);
    }

    private static boolean sibling(String relation) {
        return Arrays.asList("ob", "lb", "os", "ls").contains(relation);
    }

    private static boolean older(String relation) {
        return relation.equals("ob") || relation.equals("os");
    }

    /** My sex as the chain shows it: true male, false female, null unknown. */
    private static Boolean mySex(List<String> chain) {
        // Only a first step of h or w reveals my sex. Having a wife makes me male and having a
        // husband makes me female; every other chain leaves my sex unknown.
        if (chain.isEmpty() || !(chain.get(0).equals("h") || chain.get(0).equals("w"))) {
            return null;
        }
        return chain.get(0).equals("w");
    }

    /**
     * The titles for the chain, or with reverse what that relative calls me; the plain message
     * when the chain is beyond the table.
     */
    static String titles(List<String> chain, boolean reverse) {
        // Fold the chain from my side. For 互查, reverse each result and fold it again from the
        // relative's side using the relative's sex.
        Boolean me = mySex(chain);
        Set<List<String>> targets = fold(chain, me);
        Set<String> found = new LinkedHashSet<>();
        for (List<String> target : targets) {
            if (!reverse) {
                found.add(target.isEmpty() ? SELF : TITLES.get(String.join(",", target)));
            } else if (target.isEmpty()) {
                found.add(SELF);
            } else {
                // The relative's sex is fixed by the last code, e.g. f,m ends in m, so the
                // relative is female.
                Boolean theirSex = male(target.get(target.size() - 1));
                // Worked example: f,m with my sex unknown reverses to s,s and s,d. Neither pair
                // folds, so the answer is 孙子/孙女.
                for (List<String> back : reverse(target, me)) {
                    for (List<String> title : fold(back, theirSex)) {
                        found.add(title.isEmpty() ? SELF : TITLES.get(String.join(",", title)));
                    }
                }
            }
        }
        // Chains outside the table give null titles, which are dropped here. The LinkedHashSet
        // keeps the order of first appearance and drops repeated titles.
        found.remove(null);
        return found.isEmpty() ? UNKNOWN : String.join("/", found);
    }

    /**
     * The chain read from its far end back to me: each step is replaced by what the person it
     * leads to is to the person before it; my own sex branches when it is unknown.
     */
    private static List<List<String>> reverse(List<String> chain, Boolean me) {
        List<List<String>> result = new ArrayList<>();
        if (me == null) {
            // With my sex unknown, both readings are kept, so 互查 can name two titles.
            result.addAll(reverse(chain, true));
            result.addAll(reverse(chain, false));
            return result;
        }
        List<String> back = new ArrayList<>();
        for (int i = chain.size() - 1; i >= 0; i--) {
            // The sex of the person this step starts from: me for the first step, otherwise
            // whoever the previous code led to. Each reversed step names that person.
            boolean fromMale = i == 0 ? me : male(chain.get(i - 1));
            String relation = chain.get(i);
            if (relation.equals("f") || relation.equals("m")) {
                back.add(fromMale ? "s" : "d");
            } else if (relation.equals("s") || relation.equals("d")) {
                back.add(fromMale ? "f" : "m");
            } else if (relation.equals("h") || relation.equals("w")) {
                back.add(fromMale ? "h" : "w");
            } else {
                // A sibling step reverses its age but takes its sex from the person looking back.
                // For example, a male me's ob reverses to lb.
                back.add(older(relation) ? (fromMale ? "lb" : "ls") : (fromMale ? "ob" : "os"));
            }
        }
        result.add(back);
        return result;
    }

    /**
     * Folds the chain by the rules, leftmost pair first, into every chain it may stand for. An
     * empty chain is the person at the start (me). A fold that needs the person it comes back to
     * to be of the other sex is dropped.
     */
    private static Set<List<String>> fold(List<String> chain, Boolean me) {
        // Each option replaces two codes with one or none, so every recursive call works on a
        // shorter chain and the recursion ends. The number of results can still grow, because a
        // parent's son alone gives up to three options.
        Set<List<String>> result = new LinkedHashSet<>();
        for (int i = 0; i + 1 < chain.size(); i++) {
            // Sex of the person the pair starts from. For the first pair this is my sex and may be
            // null, which allows every option.
            Boolean nodeMale = i == 0 ? me : Boolean.valueOf(male(chain.get(i - 1)));
            List<List<String>> options = rule(chain.get(i), chain.get(i + 1), nodeMale);
            if (options != null) {
                for (List<String> option : options) {
                    List<String> next = new ArrayList<>(chain.subList(0, i));
                    next.addAll(option);
                    next.addAll(chain.subList(i + 2, chain.size()));
                    result.addAll(fold(next, me));
                }
                // Only the first foldable pair is expanded here; later pairs fold in the recursive
                // calls.
                return result;
            }
        }
        // No pair folds, so the chain stands as is, even if the table has no title for it.
        result.add(chain);
        return result;
    }

    /**
     * What the pair a,b (seen from a person of the given sex) folds into, or null when it does
     * not fold. An empty option means the pair leads back to that person.
     */
    private static List<List<String>> rule(String a, String b, Boolean nodeMale) {
        List<List<String>> options = new ArrayList<>();
        boolean parent = a.equals("f") || a.equals("m");
        boolean child = a.equals("s") || a.equals("d");
        boolean spouse = a.equals("h") || a.equals("w");
        if (sibling(a) && (b.equals("f") || b.equals("m"))) {
            options.add(Arrays.asList(b));                          // a sibling's parent is a parent
        } else if (a.equals("f") && b.equals("w")) {
            options.add(Arrays.asList("m"));
        } else if (a.equals("m") && b.equals("h")) {
            options.add(Arrays.asList("f"));
        } else if (parent && (b.equals("s") || b.equals("d"))) {
            boolean son = b.equals("s");                            // a parent's child: me or a sibling
            // For example, f,s seen by a male gives me, ob or lb; seen by a female it gives only
            // ob or lb.
            if (nodeMale == null || nodeMale == son) {
                options.add(new ArrayList<>());
            }
            options.add(Arrays.asList(son ? "ob" : "os"));
            options.add(Arrays.asList(son ? "lb" : "ls"));
        } else if (child && (b.equals("f") || b.equals("m"))) {
            boolean father = b.equals("f");                         // a child's parent: me or my spouse
            if (nodeMale == null || nodeMale == father) {
                options.add(new ArrayList<>());
            }
            // For example, s,f seen by a female gives only h: my son's father is my husband.
            if (nodeMale == null || nodeMale != father) {
                options.add(Arrays.asList(father ? "h" : "w"));
            }
        } else if ((a.equals("h") && b.equals("w")) || (a.equals("w") && b.equals("h"))) {
            // A spouse's spouse leads back to the starting person.
            options.add(new ArrayList<>());
        } else if (sibling(a) && sibling(b)) {
            if (older(a) == older(b)) {                              // an older sibling's older sibling
                options.add(Arrays.asList(b));
            } else {
                // Mixed ages are ambiguous. For example, ob,ls gives os, ls, and me if the
                // starting person may be female.
                boolean brother = male(b);
                options.add(Arrays.asList(brother ? "ob" : "os"));
                options.add(Arrays.asList(brother ? "lb" : "ls"));
                if (nodeMale == null || nodeMale == brother) {
                    options.add(new ArrayList<>());
                }
            }
        } else if ((child && sibling(b)) || (spouse && (b.equals("s") || b.equals("d")))) {
            // The sibling's age is lost in this fold; only its sex decides between s and d.
            options.add(Arrays.asList(male(b) ? "s" : "d"));         // a child's sibling, a spouse's child
        } else {
            // Pairs with no rule, such as f,f, are left unfolded.
            return null;
        }
        return options;
    }
}
