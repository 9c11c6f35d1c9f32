/*
 * Checks a string against a fixed set of toneless Mandarin syllables, with ü written as v. The set
 * is built once from a space-separated list, and each check is a single case-insensitive hash
 * lookup.
 */
package com.brinorix.android.keyboard_view;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Tells whether a string is one Mandarin pinyin syllable (without tone).
 */
public class PinyinUtils {
    /**
     * Only whole syllables match: a prefix such as "zh" or a syllable with extra letters is
     * rejected. ü appears as v, e.g. lv and nv, and both lve and lue spellings are included.
     */
    private static final Set<String> SYLLABLES = new HashSet<>(Arrays.asList((
            "a ai an ang ao ba bai ban bang bao bei ben beng bi bian biao bie bin bing bo bu "
            + "ca cai can cang cao ce cen ceng cha chai chan chang chao che chen cheng chi chong chou chu chua chuai "
            + "chuan chuang chui chun chuo ci cong cou cu cuan cui cun cuo da dai dan dang dao de dei den deng di dia "
            + "dian diao die ding diu dong dou du duan dui dun duo e ei en eng er fa fan fang fei fen feng fo fou fu "
            + "ga gai gan gang gao ge gei gen geng gong gou gu gua guai guan guang gui gun guo ha hai han hang hao he "
            + "hei hen heng hong hou hu hua huai huan huang hui hun huo ji jia jian jiang jiao jie jin jing jiong jiu "
            + "ju juan jue jun ka kai kan kang kao ke kei ken keng kong kou ku kua kuai kuan kuang kui kun kuo la lai "
            + "lan lang lao le lei leng li lia lian liang liao lie lin ling liu lo long lou lu lv luan lve lue lun luo "
            + "ma mai man mang mao me mei men meng mi mian miao mie min ming miu mo mou mu na nai nan nang nao ne nei "
            + "nen neng ni nian niang niao nie nin ning niu nong nou nu nv nuan nve nue nuo o ou pa pai pan pang pao "
            + "pei pen peng pi pian piao pie pin ping po pou pu qi qia qian qiang qiao qie qin qing qiong qiu qu quan "
            + "que qun ran rang rao re ren reng ri rong rou ru rua ruan rui run ruo sa sai san sang sao se sen seng "
            + "sha shai shan shang shao she shei shen sheng shi shou shu shua shuai shuan shuang shui shun shuo si "
            + "song sou su suan sui sun suo ta tai tan tang tao te teng ti tian tiao tie ting tong tou tu tuan tui tun "
            + "tuo wa wai wan wang wei wen weng wo wu xi xia xian xiang xiao xie xin xing xiong xiu xu xuan xue xun "
            + "ya yan yang yao ye yi yin ying yo yong you yu yuan yue yun za zai zan zang zao ze zei zen zeng zha zhai "
            + "zhan zhang zhao zhe zhei zhen zheng zhi zhong zhou zhu zhua zhuai zhuan zhuang zhui zhun zhuo zi zong "
            + "zou zu zuan zui zun zuo").split(" ")));

    public static boolean isPinyin(String s) {
        // Lowercasing lets "Zhong" match, but nothing is trimmed, so " zhong" with a space fails;
        // null returns false.
        return s != null && SYLLABLES.contains(s.toLowerCase());
    }
}
