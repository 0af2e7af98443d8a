/*
 * Holds one public static final int per name and nothing else, so there is no logic, no mutable
 * state and no call order to keep. Every value shares the upper half 0x7f08 and lies between
 * 0x7f080192 and 0x7f0805bd. The values rise as the names go alphabetically, so the list reads in
 * the same order whether sorted by name or by number. The numbers are not contiguous overall:
 * there are several holes, and one large gap-free run of fields whose names start with junk_.
 */
package com.welsalia.tpsq;

/**
 * The class is final and has only static members, so callers read values as R$drawable.name and
 * never need an instance. Each field is a compile-time constant, so the Java compiler copies its
 * number into every class that reads it. Editing a value here changes nothing in those classes
 * until they are recompiled as well.
 */
public final class R$drawable {
  /**
   * Lowest value in the class, 0x7f080192. The highest is zanting at 0x7f0805bd, so every field
   * here lies between these two ends.
   */
  public static final int alipay = 0x7f080192;

  /**
   * The step from alipay (0x7f080192) to this field is 0x5c, or 92, so the 91 numbers in between
   * match no name here. Code must not walk this class's values by adding 1.
   */
  public static final int bofang = 0x7f0801ee;

  public static final int file_music = 0x7f08024e;

  public static final int file_size = 0x7f08024f;

  public static final int ic_about_mine = 0x7f080259;

  public static final int ic_account_set = 0x7f08025a;

  public static final int ic_ap_logo = 0x7f08025b;

  public static final int ic_back_black = 0x7f08025c;

  /**
   * ic_back_black is 0x7f08025c and this is 0x7f08025e, so 0x7f08025d matches no field. A lookup
   * from int back to name must treat such values as unknown rather than pick the nearest
   * neighbour.
   */
  public static final int ic_call_mine = 0x7f08025e;

  public static final int ic_cast_histry = 0x7f08025f;

  public static final int ic_cast_music = 0x7f080260;

  public static final int ic_cast_photo = 0x7f080261;

  public static final int ic_cast_video = 0x7f080262;

  public static final int ic_clicen_stop = 0x7f080263;

  public static final int ic_clicen_text_icon = 0x7f080264;

  /**
   * Skips two values after ic_clicen_text_icon (0x7f080264): 0x7f080265 and 0x7f080266 belong to
   * no field here.
   */
  public static final int ic_dervice_add = 0x7f080267;

  public static final int ic_device_n = 0x7f080268;

  public static final int ic_down = 0x7f080269;

  public static final int ic_feed_back = 0x7f08026a;

  public static final int ic_home_cast_back = 0x7f08026b;

  public static final int ic_home_cast_for = 0x7f08026c;

  public static final int ic_home_ntab = 0x7f08026d;

  public static final int ic_home_stab = 0x7f08026e;

  public static final int ic_home_vip = 0x7f08026f;

  /**
   * Step of three from ic_home_vip at 0x7f08026f, leaving 0x7f080270 and 0x7f080271 unnamed in
   * this class.
   */
  public static final int ic_left_back = 0x7f080272;

  /**
   * Step of six from ic_left_back (0x7f080272 to 0x7f080278), so five values in between have no
   * field.
   */
  public static final int ic_mian_bg = 0x7f080278;

  public static final int ic_mine_ntab = 0x7f080279;

  public static final int ic_mine_right_back = 0x7f08027a;

  public static final int ic_mine_stab = 0x7f08027b;

  public static final int ic_mine_top_bg = 0x7f08027c;

  public static final int ic_mine_top_vip = 0x7f08027d;

  public static final int ic_mine_top_vip_bg = 0x7f08027e;

  public static final int ic_mine_vip_right = 0x7f08027f;

  /**
   * From ic_mine_vip_right at 0x7f08027f this jumps to 0x7f080284, leaving 0x7f080280 through
   * 0x7f080283 without a name here.
   */
  public static final int ic_no_dervice = 0x7f080284;

  public static final int ic_noclicn = 0x7f080285;

  /**
   * Single holes sit on both sides of this field: 0x7f080286 comes before it and 0x7f080288 after
   * it, and neither has a field.
   */
  public static final int ic_right_back = 0x7f080287;

  public static final int ic_tip = 0x7f080289;

  public static final int ic_update_app = 0x7f08028a;

  public static final int ic_vip_back_action = 0x7f08028b;

  public static final int ic_vip_back_bg_top = 0x7f08028c;

  public static final int ic_vip_back_close = 0x7f08028d;

  public static final int ic_vip_back_left = 0x7f08028e;

  public static final int ic_vip_back_right = 0x7f08028f;

  public static final int ic_vip_back_time_bg = 0x7f080290;

  public static final int ic_vip_bg = 0x7f080291;

  public static final int ic_vip_close = 0x7f080292;

  public static final int ic_vip_line = 0x7f080293;

  public static final int ic_vip_lollto = 0x7f080294;

  public static final int ic_yesclicn = 0x7f080296;

  /**
   * item_good_bg and item_good_bg_n take 0x7f080297 and 0x7f080298, so the ic_ and item_ entries
   * run straight into the junk_ run with no hole.
   */
  public static final int item_good_bg = 0x7f080297;

  public static final int item_good_bg_n = 0x7f080298;

  /**
   * Start of the junk_ run: 300 fields, from this one at 0x7f080299 to junk_ztgwcgi214 at
   * 0x7f0803c4, each one more than the one before (0x3c4 minus 0x299 is 0x12b, or 299, plus one
   * gives 300). Within the run, a field's index is its value minus 0x7f080299, so this field is
   * index 0.
   */
  public static final int junk_aekierc69 = 0x7f080299;

  public static final int junk_agpehui228 = 0x7f08029a;

  public static final int junk_ahrasjg165 = 0x7f08029b;

  public static final int junk_akezxxh205 = 0x7f08029c;

  public static final int junk_alvybkl296 = 0x7f08029d;

  public static final int junk_amculil294 = 0x7f08029e;

  public static final int junk_anpagoh196 = 0x7f08029f;

  public static final int junk_apriwuk280 = 0x7f0802a0;

  public static final int junk_aqxjkqh198 = 0x7f0802a1;

  public static final int junk_asktmgg162 = 0x7f0802a2;

  public static final int junk_atfpqjb35 = 0x7f0802a3;

  public static final int junk_axymhn13 = 0x7f0802a4;

  public static final int junk_bamwlvi229 = 0x7f0802a5;

  public static final int junk_bbeilhd85 = 0x7f0802a6;

  public static final int junk_beuzpwf152 = 0x7f0802a7;

  public static final int junk_bgqcygd84 = 0x7f0802a8;

  public static final int junk_bhgzqsk278 = 0x7f0802a9;

  public static final int junk_bknjexf153 = 0x7f0802aa;

  public static final int junk_bngmhre121 = 0x7f0802ab;

  public static final int junk_bnnxyle115 = 0x7f0802ac;

  public static final int junk_brarshb33 = 0x7f0802ad;

  public static final int junk_brqcwf5 = 0x7f0802ae;

  public static final int junk_bunobie112 = 0x7f0802af;

  public static final int junk_ccdamzj259 = 0x7f0802b0;

  public static final int junk_cdofwsi226 = 0x7f0802b1;

  public static final int junk_chtnjii216 = 0x7f0802b2;

  public static final int junk_chxcymc64 = 0x7f0802b3;

  public static final int junk_ciwleuj254 = 0x7f0802b4;

  public static final int junk_cmzoipc67 = 0x7f0802b5;

  public static final int junk_cohhjbh183 = 0x7f0802b6;

  public static final int junk_cttthfg161 = 0x7f0802b7;

  public static final int junk_cudrecg158 = 0x7f0802b8;

  public static final int junk_cwkwyuh202 = 0x7f0802b9;

  public static final int junk_cxzukqi224 = 0x7f0802ba;

  public static final int junk_cznzahj241 = 0x7f0802bb;

  /**
   * Placement in the run follows the letters of each name, not its trailing digits. This field
   * ends in 101 yet sits at index 35, because 0x7f0802bc minus 0x7f080299 is 0x23, or 35.
   */
  public static final int junk_dbwqdxd101 = 0x7f0802bc;

  public static final int junk_ddxaobb27 = 0x7f0802bd;

  public static final int junk_djixdjc61 = 0x7f0802be;

  public static final int junk_djkwbwi230 = 0x7f0802bf;

  public static final int junk_dkibcwg178 = 0x7f0802c0;

  public static final int junk_dkwqlob40 = 0x7f0802c1;

  public static final int junk_dlkcxsf148 = 0x7f0802c2;

  public static final int junk_dlyytaj234 = 0x7f0802c3;

  public static final int junk_dmygmvf151 = 0x7f0802c4;

  public static final int junk_dpqbpll297 = 0x7f0802c5;

  public static final int junk_drlmgai208 = 0x7f0802c6;

  public static final int junk_dtkfsdi211 = 0x7f0802c7;

  public static final int junk_dvosyad78 = 0x7f0802c8;

  public static final int junk_dwabokk270 = 0x7f0802c9;

  public static final int junk_dwebomg168 = 0x7f0802ca;

  public static final int junk_dwrjfub46 = 0x7f0802cb;

  public static final int junk_dywqfwk282 = 0x7f0802cc;

  public static final int junk_eaiqsej238 = 0x7f0802cd;

  public static final int junk_ecbrasg174 = 0x7f0802ce;

  public static final int junk_efvelfe109 = 0x7f0802cf;

  public static final int junk_ehvmzfb31 = 0x7f0802d0;

  public static final int junk_einmhbe105 = 0x7f0802d1;

  public static final int junk_ejpwlnh195 = 0x7f0802d2;

  public static final int junk_epklhyj258 = 0x7f0802d3;

  public static final int junk_eqesulb37 = 0x7f0802d4;

  public static final int junk_eruvaml298 = 0x7f0802d5;

  public static final int junk_esckxb1 = 0x7f0802d6;

  public static final int junk_faorwnj247 = 0x7f0802d7;

  public static final int junk_fckucpi223 = 0x7f0802d8;

  public static final int junk_fdrmuec56 = 0x7f0802d9;

  public static final int junk_fpijhih190 = 0x7f0802da;

  public static final int junk_frxbdzg181 = 0x7f0802db;

  public static final int junk_gamuwpe119 = 0x7f0802dc;

  public static final int junk_gbvcdlg167 = 0x7f0802dd;

  public static final int junk_gcyavlf141 = 0x7f0802de;

  public static final int junk_gdanqbc53 = 0x7f0802df;

  public static final int junk_givmoij242 = 0x7f0802e0;

  public static final int junk_gmhsjpj249 = 0x7f0802e1;

  public static final int junk_gpevwzh207 = 0x7f0802e2;

  public static final int junk_grhixjf139 = 0x7f0802e3;

  public static final int junk_grimume116 = 0x7f0802e4;

  public static final int junk_gvhacti227 = 0x7f0802e5;

  public static final int junk_gxvpimj246 = 0x7f0802e6;

  public static final int junk_gysgmzd103 = 0x7f0802e7;

  public static final int junk_gzfbvg6 = 0x7f0802e8;

  public static final int junk_hajciu20 = 0x7f0802e9;

  public static final int junk_hjnpflj245 = 0x7f0802ea;

  public static final int junk_hjwzawc74 = 0x7f0802eb;

  public static final int junk_hnftgod92 = 0x7f0802ec;

  public static final int junk_hnxfeeh186 = 0x7f0802ed;

  public static final int junk_hogjlki218 = 0x7f0802ee;

  public static final int junk_hookfzf155 = 0x7f0802ef;

  public static final int junk_hrztzne117 = 0x7f0802f0;

  public static final int junk_huwyabi209 = 0x7f0802f1;

  public static final int junk_iacisyd102 = 0x7f0802f2;

  public static final int junk_iazcvx23 = 0x7f0802f3;

  public static final int junk_icypnji217 = 0x7f0802f4;

  public static final int junk_idqewgb32 = 0x7f0802f5;

  public static final int junk_iiuegcd80 = 0x7f0802f6;

  public static final int junk_ikhllwd100 = 0x7f0802f7;

  public static final int junk_imavyvg177 = 0x7f0802f8;

  public static final int junk_itrvaff135 = 0x7f0802f9;

  public static final int junk_iuyrmoe118 = 0x7f0802fa;

  public static final int junk_ivsvdhf137 = 0x7f0802fb;

  public static final int junk_iyxhash200 = 0x7f0802fc;

  /**
   * Worked index: 0x7f0802fd minus 0x7f080299 is 0x64, or 100, so this is the hundred-and-first
   * field of the run.
   */
  public static final int junk_jaearth201 = 0x7f0802fd;

  public static final int junk_jarwvwj256 = 0x7f0802fe;

  public static final int junk_jdwfmze129 = 0x7f0802ff;

  public static final int junk_jdwoagj240 = 0x7f080300;

  public static final int junk_jegkmm12 = 0x7f080301;

  public static final int junk_jfqpwue124 = 0x7f080302;

  public static final int junk_jjdmved82 = 0x7f080303;

  public static final int junk_jmeswmd90 = 0x7f080304;

  public static final int junk_jnywyrf147 = 0x7f080305;

  public static final int junk_jotpoyb50 = 0x7f080306;

  public static final int junk_jujolaf130 = 0x7f080307;

  public static final int junk_jyvwuck262 = 0x7f080308;

  public static final int junk_kahjegf136 = 0x7f080309;

  public static final int junk_kecehwh204 = 0x7f08030a;

  public static final int junk_kiwagfl291 = 0x7f08030b;

  public static final int junk_klcsaag156 = 0x7f08030c;

  public static final int junk_kooognb39 = 0x7f08030d;

  public static final int junk_krdggce106 = 0x7f08030e;

  public static final int junk_labnwfh187 = 0x7f08030f;

  public static final int junk_lacyayk284 = 0x7f080310;

  public static final int junk_lcgmvsj252 = 0x7f080311;

  public static final int junk_lcixxge110 = 0x7f080312;

  public static final int junk_lcqzxcj236 = 0x7f080313;

  public static final int junk_lhjrjak260 = 0x7f080314;

  public static final int junk_llzukpf145 = 0x7f080315;

  public static final int junk_lmlkebd79 = 0x7f080316;

  public static final int junk_lnfkmhh189 = 0x7f080317;

  public static final int junk_lpkfhrd95 = 0x7f080318;

  public static final int junk_lrnplfk265 = 0x7f080319;

  public static final int junk_ltjgdci210 = 0x7f08031a;

  public static final int junk_ltzjnp15 = 0x7f08031b;

  public static final int junk_lvopodj237 = 0x7f08031c;

  public static final int junk_lvutzve125 = 0x7f08031d;

  public static final int junk_lzwtocb28 = 0x7f08031e;

  public static final int junk_manblig164 = 0x7f08031f;

  public static final int junk_mbttydb29 = 0x7f080320;

  public static final int junk_mbyolmh194 = 0x7f080321;

  public static final int junk_mfppqrj251 = 0x7f080322;

  public static final int junk_mfrobof144 = 0x7f080323;

  public static final int junk_mkuzsqb42 = 0x7f080324;

  public static final int junk_mlvqnv21 = 0x7f080325;

  public static final int junk_mrnsidc55 = 0x7f080326;

  public static final int junk_mtjcvmi220 = 0x7f080327;

  public static final int junk_mulcbee108 = 0x7f080328;

  public static final int junk_mveezxg179 = 0x7f080329;

  public static final int junk_mwamveb30 = 0x7f08032a;

  public static final int junk_myrvqmf142 = 0x7f08032b;

  public static final int junk_myvqvbf131 = 0x7f08032c;

  public static final int junk_mziplbj235 = 0x7f08032d;

  /**
   * Because every field is a constant expression, these values can serve as case labels in a
   * switch. Two labels with the same number would fail to compile, but within this run no two
   * fields share a value, since each is exactly one above the one before.
   */
  public static final int junk_navmqch184 = 0x7f08032e;

  public static final int junk_nhknzkh192 = 0x7f08032f;

  public static final int junk_nobdpld89 = 0x7f080330;

  public static final int junk_nouvbyf154 = 0x7f080331;

  public static final int junk_npxmzo14 = 0x7f080332;

  public static final int junk_nqlcyoj248 = 0x7f080333;

  public static final int junk_nrnkoyc76 = 0x7f080334;

  public static final int junk_nsuknsb44 = 0x7f080335;

  public static final int junk_nubvrqe120 = 0x7f080336;

  public static final int junk_nvbmuog170 = 0x7f080337;

  public static final int junk_nvnamfd83 = 0x7f080338;

  public static final int junk_nvzsnqg172 = 0x7f080339;

  public static final int junk_obtantk279 = 0x7f08033a;

  public static final int junk_ocjnqtg175 = 0x7f08033b;

  public static final int junk_oootfsd96 = 0x7f08033c;

  public static final int junk_opjwmqd94 = 0x7f08033d;

  public static final int junk_oplzsqj250 = 0x7f08033e;

  public static final int junk_orrrsnk273 = 0x7f08033f;

  public static final int junk_otyyuke114 = 0x7f080340;

  public static final int junk_ovdplfc57 = 0x7f080341;

  public static final int junk_ovgkxtj253 = 0x7f080342;

  public static final int junk_oywfutc71 = 0x7f080343;

  public static final int junk_ozalijk269 = 0x7f080344;

  public static final int junk_ozmgdok274 = 0x7f080345;

  public static final int junk_ozxvhzc77 = 0x7f080346;

  public static final int junk_pardmvk281 = 0x7f080347;

  public static final int junk_pekiadg159 = 0x7f080348;

  public static final int junk_petrluf150 = 0x7f080349;

  public static final int junk_pfcdvd3 = 0x7f08034a;

  public static final int junk_pglhmi8 = 0x7f08034b;

  public static final int junk_pijytoc66 = 0x7f08034c;

  public static final int junk_pnobfrh199 = 0x7f08034d;

  public static final int junk_potbpyi232 = 0x7f08034e;

  public static final int junk_ptaepmk272 = 0x7f08034f;

  public static final int junk_pwbvzqc68 = 0x7f080350;

  public static final int junk_pydgypg171 = 0x7f080351;

  public static final int junk_qerfdse122 = 0x7f080352;

  public static final int junk_qgiamye128 = 0x7f080353;

  public static final int junk_qijgate123 = 0x7f080354;

  public static final int junk_qjksgnd91 = 0x7f080355;

  public static final int junk_qpawvac52 = 0x7f080356;

  public static final int junk_qqgxglc63 = 0x7f080357;

  public static final int junk_qseuwdf133 = 0x7f080358;

  public static final int junk_qttjntb45 = 0x7f080359;

  public static final int junk_qtzwjc2 = 0x7f08035a;

  public static final int junk_qvdgzjd87 = 0x7f08035b;

  public static final int junk_qvtmoxk283 = 0x7f08035c;

  public static final int junk_qzsbfpd93 = 0x7f08035d;

  public static final int junk_rbhcpxe127 = 0x7f08035e;

  public static final int junk_rgcwwtf149 = 0x7f08035f;

  public static final int junk_rgwxalh193 = 0x7f080360;

  public static final int junk_rhceeje113 = 0x7f080361;

  public static final int junk_rhdfvab26 = 0x7f080362;

  public static final int junk_rljxfef134 = 0x7f080363;

  /**
   * The name ending in 0 sits at 0x7f080364, index 203 (0x364 minus 0x299 is 0xcb), not at the
   * head of the run. This again shows that order comes from the letters, not the digits.
   */
  public static final int junk_rqnhja0 = 0x7f080364;

  public static final int junk_rredckd88 = 0x7f080365;

  public static final int junk_ruhrvqf146 = 0x7f080366;

  public static final int junk_rusxwdl289 = 0x7f080367;

  public static final int junk_ruyikmb38 = 0x7f080368;

  public static final int junk_rwsrgt19 = 0x7f080369;

  public static final int junk_rzwvkr17 = 0x7f08036a;

  public static final int junk_sbgwnhl293 = 0x7f08036b;

  public static final int junk_sdgjugl292 = 0x7f08036c;

  public static final int junk_sgjvcng169 = 0x7f08036d;

  public static final int junk_shtkajh191 = 0x7f08036e;

  public static final int junk_sihlcvj255 = 0x7f08036f;

  public static final int junk_skhaual286 = 0x7f080370;

  public static final int junk_snbptxb49 = 0x7f080371;

  public static final int junk_sngmcnf143 = 0x7f080372;

  public static final int junk_soniks18 = 0x7f080373;

  public static final int junk_soszby24 = 0x7f080374;

  public static final int junk_sqbjvnl299 = 0x7f080375;

  public static final int junk_sqrgbhk267 = 0x7f080376;

  public static final int junk_ssnoorb43 = 0x7f080377;

  public static final int junk_taqfwud98 = 0x7f080378;

  public static final int junk_tayfllk271 = 0x7f080379;

  public static final int junk_tdddhyh206 = 0x7f08037a;

  public static final int junk_thvhrq16 = 0x7f08037b;

  public static final int junk_tikfuxc75 = 0x7f08037c;

  public static final int junk_tocxuhe111 = 0x7f08037d;

  public static final int junk_trhxlwe126 = 0x7f08037e;

  public static final int junk_tuethz25 = 0x7f08037f;

  public static final int junk_tziine4 = 0x7f080380;

  public static final int junk_uenjlhi215 = 0x7f080381;

  public static final int junk_uhjktrg173 = 0x7f080382;

  public static final int junk_ukgukkg166 = 0x7f080383;

  public static final int junk_ukllude107 = 0x7f080384;

  public static final int junk_ukmahei212 = 0x7f080385;

  public static final int junk_usphxkb36 = 0x7f080386;

  public static final int junk_uydnhgk266 = 0x7f080387;

  public static final int junk_uyrtrk10 = 0x7f080388;

  public static final int junk_uzlfedh185 = 0x7f080389;

  public static final int junk_vcztfif138 = 0x7f08038a;

  public static final int junk_vgwwuhc59 = 0x7f08038b;

  public static final int junk_vkemdib34 = 0x7f08038c;

  public static final int junk_vmjmqrk277 = 0x7f08038d;

  public static final int junk_vraoafi213 = 0x7f08038e;

  public static final int junk_vsobevb47 = 0x7f08038f;

  public static final int junk_vwmpcli219 = 0x7f080390;

  public static final int junk_vydcdzb51 = 0x7f080391;

  public static final int junk_wigbwkj244 = 0x7f080392;

  public static final int junk_wjyoekc62 = 0x7f080393;

  public static final int junk_wraswni221 = 0x7f080394;

  public static final int junk_wrhsqeg160 = 0x7f080395;

  public static final int junk_wrryjvh203 = 0x7f080396;

  public static final int junk_wtdgkcc54 = 0x7f080397;

  public static final int junk_wxiakcf132 = 0x7f080398;

  public static final int junk_wyehtl11 = 0x7f080399;

  public static final int junk_xayqrgc58 = 0x7f08039a;

  public static final int junk_xbfclbk261 = 0x7f08039b;

  public static final int junk_xcirjik268 = 0x7f08039c;

  public static final int junk_xcwsgjl295 = 0x7f08039d;

  public static final int junk_xersovd99 = 0x7f08039e;

  public static final int junk_xftgxzk285 = 0x7f08039f;

  public static final int junk_xgjmiph197 = 0x7f0803a0;

  public static final int junk_xiciqpk275 = 0x7f0803a1;

  public static final int junk_xigwbjj243 = 0x7f0803a2;

  /**
   * Worked index: 0x7f0803a3 minus 0x7f080299 is 0x10a, or 266, so this field is two hundred
   * sixty-seventh in the run.
   */
  public static final int junk_xkcwuxi231 = 0x7f0803a3;

  public static final int junk_xloooxj257 = 0x7f0803a4;

  public static final int junk_xpuamtd97 = 0x7f0803a5;

  public static final int junk_xugtjj9 = 0x7f0803a6;

  public static final int junk_xunqmoi222 = 0x7f0803a7;

  public static final int junk_xympufj239 = 0x7f0803a8;

  public static final int junk_xzxawuc72 = 0x7f0803a9;

  public static final int junk_yccfsdd81 = 0x7f0803aa;

  public static final int junk_ycibsae104 = 0x7f0803ab;

  public static final int junk_yddzsyg180 = 0x7f0803ac;

  public static final int junk_ydoojcl288 = 0x7f0803ad;

  public static final int junk_yhgyohg163 = 0x7f0803ae;

  public static final int junk_yiduzkf140 = 0x7f0803af;

  public static final int junk_yjifybl287 = 0x7f0803b0;

  public static final int junk_ykdsasc70 = 0x7f0803b1;

  public static final int junk_yoacagh188 = 0x7f0803b2;

  public static final int junk_yqikyh7 = 0x7f0803b3;

  public static final int junk_yrfmubg157 = 0x7f0803b4;

  public static final int junk_yukugic60 = 0x7f0803b5;

  public static final int junk_yuwpkah182 = 0x7f0803b6;

  public static final int junk_yxshadk263 = 0x7f0803b7;

  public static final int junk_zarrkvc73 = 0x7f0803b8;

  public static final int junk_zcegsri225 = 0x7f0803b9;

  public static final int junk_zctfvpb41 = 0x7f0803ba;

  public static final int junk_zeheqnc65 = 0x7f0803bb;

  public static final int junk_zfxwhw22 = 0x7f0803bc;

  public static final int junk_zitmaqk276 = 0x7f0803bd;

  public static final int junk_zjvhyid86 = 0x7f0803be;

  public static final int junk_zptnsek264 = 0x7f0803bf;

  public static final int junk_zqqooel290 = 0x7f0803c0;

  public static final int junk_zrcniug176 = 0x7f0803c1;

  public static final int junk_zrofezi233 = 0x7f0803c2;

  public static final int junk_zrxrbwb48 = 0x7f0803c3;

  /**
   * Last field of the run, at index 299 (0x3c4 minus 0x299 is 0x12b). A range check over the run
   * uses 0x7f080299 and this value as inclusive ends.
   */
  public static final int junk_ztgwcgi214 = 0x7f0803c4;

  /**
   * After the run comes the largest hole near it: 0x7f0804ce minus 0x7f0803c4 is 0x10a, or 266.
   * That leaves 0x7f0803c5 through 0x7f0804cd, 265 values, with no field here.
   */
  public static final int mirror_over = 0x7f0804ce;

  /**
   * Step of 0xb, or 11, from mirror_over, so ten values between 0x7f0804cf and 0x7f0804d8 are
   * unnamed.
   */
  public static final int music_pic = 0x7f0804d9;

  /**
   * Jumps 0x31, or 49, from music_pic at 0x7f0804d9, leaving 48 values without a field. The three
   * fields after this one are consecutive again, at 0x7f08050b to 0x7f08050d.
   */
  public static final int ripper_btn = 0x7f08050a;

  public static final int shape_h_line = 0x7f08050b;

  public static final int shape_home_crice = 0x7f08050c;

  public static final int shape_tab_bg = 0x7f08050d;

  /**
   * From shape_tab_bg at 0x7f08050d to 0x7f080511 is a step of four, so 0x7f08050e through
   * 0x7f080510 have no name here.
   */
  public static final int time = 0x7f080511;

  /**
   * The gap before this field is 0xa4, or 164, from time at 0x7f080511, leaving 163 values
   * unnamed. From here to the end, the nine fields run 0x7f0805b5 through 0x7f0805bd with no
   * holes.
   */
  public static final int vip_dialog_selected = 0x7f0805b5;

  public static final int vip_dialog_unselect = 0x7f0805b6;

  public static final int vip_selected = 0x7f0805b7;

  public static final int vip_unselect = 0x7f0805b8;

  /**
   * welcome_1, welcome_2 and welcome_3 take three consecutive values starting at 0x7f0805b9, so
   * welcome_n equals welcome_1 plus n minus 1.
   */
  public static final int welcome_1 = 0x7f0805b9;

  public static final int welcome_2 = 0x7f0805ba;

  public static final int welcome_3 = 0x7f0805bb;

  public static final int wepay = 0x7f0805bc;

  /**
   * Highest value in the class, 0x7f0805bd, which closes the nine-field run that starts at
   * vip_dialog_selected.
   */
  public static final int zanting = 0x7f0805bd;
}
