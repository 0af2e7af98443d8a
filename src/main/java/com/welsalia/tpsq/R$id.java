/*
 * Gives each named view ID in this package a fixed int identifier, following the Android R.id
 * convention, so other code can refer to a view by a Java name instead of a bare number. Every
 * member is a public static final int with a literal value, so the class holds no changing state
 * and needs no call order. Java treats each field as a constant variable, so code that reads one
 * uses the literal number directly. Values rise with the ASCII order of the field names, and no
 * two fields share a value.
 */
package com.welsalia.tpsq;

/**
 * Final, so no subclass can add or hide members. It declares no constructor, so Java gives it a
 * public no-argument one, but no member needs an instance because every field is static. Because
 * each field is a constant variable, reading one does not run this class's initialization, and any
 * of the values can serve as a case label in a switch statement.
 */
public final class R$id {
    /**
     * Lowest value in the class, 2131361846, so any id below it matches none of these names.
     * Classes already built against a field hold its literal number, so changing a value here does
     * not reach them until they are rebuilt too.
     */
    public static final int account_line = 2131361846;
    public static final int action = 2131361847;
    /**
     * Values need not be consecutive: action is 2131361847 and this is 2131361863, a step of 16.
     * Neighbouring fields therefore cannot be found from each other by adding one.
     */
    public static final int action_layout = 2131361863;
    public static final int action_tv = 2131361870;
    public static final int ad_view = 2131361876;
    /**
     * The camelCase name still sorts by plain ASCII among its snake_case neighbours: "ap" comes
     * after "ad", so this takes 2131361893, above ad_view's 2131361876.
     */
    public static final int appPageStateContainer = 2131361893;
    public static final int back = 2131361906;
    public static final int cancel = 2131361929;
    public static final int cast = 2131361934;
    public static final int center_layout = 2131361939;
    public static final int center_text_layout = 2131361940;
    public static final int center_time_layout = 2131361941;
    /**
     * 2131361982 sits above center_time_layout's 2131361941 because "cu" sorts after "ce"; naming
     * style does not change the ordering rule.
     */
    public static final int curPlayPosition = 2131361982;
    /**
     * Refer to this field by the name exactly as spelled here; code that uses any other spelling
     * will not compile.
     */
    public static final int delect_account_layout = 2131361995;
    public static final int device_item = 2131362005;
    public static final int emy_layout = 2131362039;
    public static final int image_logo = 2131362152;
    /**
     * Largest step between neighbours in the file: image_logo is 2131362152 and this is
     * 2131362833, a gap of 681. The spacing between fields carries nothing to rely on.
     */
    public static final int layout = 2131362833;
    public static final int name_layout = 2131362917;
    public static final int out_login_layout = 2131362947;
    public static final int pay_layout = 2131362960;
    public static final int protocol = 2131362978;
    /**
     * Here the longer name is exactly one above the shorter one (2131362978 + 1 = 2131362979), but
     * that is not a rule: title is 2131363172 and title_layout is 2131363175, three apart.
     */
    public static final int protocol_check = 2131362979;
    public static final int recyclerView = 2131363014;
    public static final int refreshLayoutView = 2131363015;
    public static final int seekBar = 2131363051;
    public static final int splashAdContainer = 2131363096;
    /**
     * These four tab fields are not listed in value order. In ASCII, "L" (76) < "_" (95) < "h"
     * (104), so the values run tabLayout 2131363131, tab_content 2131363133, tab_count 2131363134,
     * tabhost 2131363135, while the source lists tabhost second. When order matters, sort by
     * value, not by position in the file.
     */
    public static final int tabLayout = 2131363131;
    public static final int tabhost = 2131363135;
    /**
     * tab_content and tab_count first differ after "tab_co", where "n" sorts before "u", giving
     * 2131363133 and then 2131363134.
     */
    public static final int tab_content = 2131363133;
    public static final int tab_count = 2131363134;
    public static final int text = 2131363153;
    public static final int title = 2131363172;
    public static final int title_layout = 2131363175;
    /**
     * "toV" sorts before "top" because capital "V" (86) is below "p" (112), so toVip takes
     * 2131363177 and top_layout takes 2131363183.
     */
    public static final int toVip = 2131363177;
    public static final int top_layout = 2131363183;
    /**
     * Starts an unbroken run of 363 fields, from tv_text_1 at 2131363235 through tv_text_zzbutr at
     * 2131363597 (2131363597 − 2131363235 + 1 = 363), each exactly one above the one before.
     * Within this run, a field's value is 2131363235 plus its zero-based position in the run.
     */
    public static final int tv_text_1 = 2131363235;
    public static final int tv_text_2 = 2131363236;
    public static final int tv_text_3 = 2131363237;
    /**
     * After the three digit-suffixed names, the six-letter suffixes continue the run in
     * alphabetical order, because "3" sorts before every lowercase letter. So tv_text_adxogh is
     * tv_text_3 plus one: 2131363237 + 1 = 2131363238.
     */
    public static final int tv_text_adxogh = 2131363238;
    public static final int tv_text_aeyzsx = 2131363239;
    public static final int tv_text_aivgcv = 2131363240;
    public static final int tv_text_akjbti = 2131363241;
    public static final int tv_text_amlzwk = 2131363242;
    public static final int tv_text_aoglwp = 2131363243;
    public static final int tv_text_aoqxnw = 2131363244;
    public static final int tv_text_apotfq = 2131363245;
    public static final int tv_text_awsmqt = 2131363246;
    public static final int tv_text_aygkdc = 2131363247;
    public static final int tv_text_ayycih = 2131363248;
    public static final int tv_text_azmjpp = 2131363249;
    public static final int tv_text_azydyi = 2131363250;
    public static final int tv_text_bacmxt = 2131363251;
    public static final int tv_text_baxsei = 2131363252;
    public static final int tv_text_bcmagb = 2131363253;
    public static final int tv_text_behtnz = 2131363254;
    public static final int tv_text_bgqjut = 2131363255;
    public static final int tv_text_bhdtea = 2131363256;
    public static final int tv_text_bivhgz = 2131363257;
    public static final int tv_text_bjnpan = 2131363258;
    public static final int tv_text_bkavdu = 2131363259;
    public static final int tv_text_bmelcc = 2131363260;
    public static final int tv_text_bnbvqt = 2131363261;
    public static final int tv_text_bnoxhk = 2131363262;
    public static final int tv_text_bpahds = 2131363263;
    public static final int tv_text_bpasmz = 2131363264;
    public static final int tv_text_bvirng = 2131363265;
    public static final int tv_text_bwzcmi = 2131363266;
    public static final int tv_text_cizudc = 2131363267;
    public static final int tv_text_clbdqy = 2131363268;
    public static final int tv_text_coftyq = 2131363269;
    public static final int tv_text_cptlkc = 2131363270;
    public static final int tv_text_cqehlx = 2131363271;
    public static final int tv_text_cqucmd = 2131363272;
    public static final int tv_text_crbliz = 2131363273;
    public static final int tv_text_curzba = 2131363274;
    public static final int tv_text_cyayut = 2131363275;
    public static final int tv_text_czzdtd = 2131363276;
    public static final int tv_text_dahyza = 2131363277;
    public static final int tv_text_dcdoxi = 2131363278;
    public static final int tv_text_dgjxfe = 2131363279;
    public static final int tv_text_diafsh = 2131363280;
    public static final int tv_text_dksjsg = 2131363281;
    public static final int tv_text_dmqygz = 2131363282;
    public static final int tv_text_dorguv = 2131363283;
    public static final int tv_text_dotnbb = 2131363284;
    public static final int tv_text_dpddct = 2131363285;
    public static final int tv_text_dqbugf = 2131363286;
    public static final int tv_text_ducage = 2131363287;
    public static final int tv_text_dwhyig = 2131363288;
    public static final int tv_text_dyutbl = 2131363289;
    public static final int tv_text_dzfxox = 2131363290;
    public static final int tv_text_eftgto = 2131363291;
    public static final int tv_text_efzcds = 2131363292;
    public static final int tv_text_ejaaax = 2131363293;
    public static final int tv_text_ekjtpm = 2131363294;
    public static final int tv_text_elqquy = 2131363295;
    public static final int tv_text_enlaco = 2131363296;
    public static final int tv_text_ersjvm = 2131363297;
    public static final int tv_text_esaurb = 2131363298;
    public static final int tv_text_esljxz = 2131363299;
    public static final int tv_text_etmnie = 2131363300;
    public static final int tv_text_euytyj = 2131363301;
    public static final int tv_text_ewiyfp = 2131363302;
    public static final int tv_text_exkubh = 2131363303;
    public static final int tv_text_ezhrsl = 2131363304;
    public static final int tv_text_ezjzqf = 2131363305;
    public static final int tv_text_ezmzwc = 2131363306;
    public static final int tv_text_ezprww = 2131363307;
    public static final int tv_text_fbcdjr = 2131363308;
    public static final int tv_text_fcryem = 2131363309;
    public static final int tv_text_fcuois = 2131363310;
    public static final int tv_text_ffzise = 2131363311;
    public static final int tv_text_fglzwk = 2131363312;
    public static final int tv_text_fgweza = 2131363313;
    public static final int tv_text_fhovxj = 2131363314;
    public static final int tv_text_fhpjor = 2131363315;
    public static final int tv_text_fjnqle = 2131363316;
    public static final int tv_text_fjrqew = 2131363317;
    public static final int tv_text_fkgisi = 2131363318;
    public static final int tv_text_fkiemy = 2131363319;
    public static final int tv_text_fmgmne = 2131363320;
    public static final int tv_text_fmwhvd = 2131363321;
    public static final int tv_text_fowxyp = 2131363322;
    public static final int tv_text_fqauqp = 2131363323;
    public static final int tv_text_fqeoxc = 2131363324;
    public static final int tv_text_fqftas = 2131363325;
    public static final int tv_text_frrpdk = 2131363326;
    public static final int tv_text_fryufl = 2131363327;
    public static final int tv_text_ftbvvu = 2131363328;
    public static final int tv_text_fuimjp = 2131363329;
    public static final int tv_text_fxkcpd = 2131363330;
    public static final int tv_text_gbpvdt = 2131363331;
    public static final int tv_text_gcosqw = 2131363332;
    public static final int tv_text_ghmlwv = 2131363333;
    public static final int tv_text_ghqasf = 2131363334;
    public static final int tv_text_gkbekl = 2131363335;
    public static final int tv_text_gkfuqd = 2131363336;
    public static final int tv_text_gmgtrg = 2131363337;
    public static final int tv_text_gqushm = 2131363338;
    public static final int tv_text_grmaij = 2131363339;
    public static final int tv_text_gtavgw = 2131363340;
    public static final int tv_text_gzwice = 2131363341;
    public static final int tv_text_hbhtfl = 2131363342;
    public static final int tv_text_hbnncu = 2131363343;
    /**
     * Worked offset: 2131363344 − 2131363235 = 109, so this is the 110th field of the tv_text_
     * run, counting tv_text_1 as the first.
     */
    public static final int tv_text_hezevz = 2131363344;
    public static final int tv_text_hinwpa = 2131363345;
    public static final int tv_text_hkfkhg = 2131363346;
    public static final int tv_text_hknpib = 2131363347;
    public static final int tv_text_holsfx = 2131363348;
    public static final int tv_text_hpqzmc = 2131363349;
    public static final int tv_text_hqszyr = 2131363350;
    public static final int tv_text_hufdrq = 2131363351;
    public static final int tv_text_hvfbvz = 2131363352;
    public static final int tv_text_hwraph = 2131363353;
    public static final int tv_text_hxagyd = 2131363354;
    public static final int tv_text_hzicxc = 2131363355;
    public static final int tv_text_idiguy = 2131363356;
    public static final int tv_text_idpssg = 2131363357;
    public static final int tv_text_ievlmy = 2131363358;
    public static final int tv_text_ifiizw = 2131363359;
    public static final int tv_text_ifkcfd = 2131363360;
    public static final int tv_text_ifwbqt = 2131363361;
    public static final int tv_text_iiirus = 2131363362;
    public static final int tv_text_iizhwq = 2131363363;
    public static final int tv_text_ilfwzh = 2131363364;
    public static final int tv_text_iqkvzh = 2131363365;
    public static final int tv_text_istkup = 2131363366;
    public static final int tv_text_ivrngo = 2131363367;
    public static final int tv_text_ixpczo = 2131363368;
    public static final int tv_text_iysqdw = 2131363369;
    public static final int tv_text_izozgl = 2131363370;
    public static final int tv_text_izxnsp = 2131363371;
    public static final int tv_text_jaldkm = 2131363372;
    public static final int tv_text_jborcx = 2131363373;
    public static final int tv_text_jcbxpq = 2131363374;
    public static final int tv_text_jdgggb = 2131363375;
    public static final int tv_text_jihytc = 2131363376;
    public static final int tv_text_jjuegl = 2131363377;
    public static final int tv_text_jmpvqo = 2131363378;
    public static final int tv_text_joicor = 2131363379;
    public static final int tv_text_jozyew = 2131363380;
    public static final int tv_text_jskrvd = 2131363381;
    public static final int tv_text_jtdvhu = 2131363382;
    public static final int tv_text_jvapoq = 2131363383;
    public static final int tv_text_jvkihc = 2131363384;
    public static final int tv_text_jxhsfy = 2131363385;
    public static final int tv_text_jxinjq = 2131363386;
    public static final int tv_text_jysvyy = 2131363387;
    public static final int tv_text_jzrfsf = 2131363388;
    public static final int tv_text_kbizhw = 2131363389;
    public static final int tv_text_kbodsn = 2131363390;
    public static final int tv_text_kdhbeq = 2131363391;
    public static final int tv_text_kdlmbe = 2131363392;
    public static final int tv_text_kdlxel = 2131363393;
    /**
     * 2131363394 is this field's value only because 159 fields come before it in the run
     * (2131363235 + 159). Code should use the field name rather than copying the number, so that
     * it keeps working if the values change.
     */
    public static final int tv_text_kjofdt = 2131363394;
    public static final int tv_text_kkflle = 2131363395;
    public static final int tv_text_klidrk = 2131363396;
    public static final int tv_text_koithv = 2131363397;
    public static final int tv_text_kplytr = 2131363398;
    public static final int tv_text_kqldfo = 2131363399;
    public static final int tv_text_krrgby = 2131363400;
    public static final int tv_text_kujsue = 2131363401;
    public static final int tv_text_kveyqb = 2131363402;
    public static final int tv_text_kxoypy = 2131363403;
    public static final int tv_text_kynhqb = 2131363404;
    public static final int tv_text_lagfda = 2131363405;
    public static final int tv_text_laurjl = 2131363406;
    public static final int tv_text_lbzcrg = 2131363407;
    public static final int tv_text_lcduny = 2131363408;
    public static final int tv_text_leoffu = 2131363409;
    public static final int tv_text_lhbriu = 2131363410;
    public static final int tv_text_lhlelt = 2131363411;
    public static final int tv_text_liwbcx = 2131363412;
    public static final int tv_text_lkjvhp = 2131363413;
    public static final int tv_text_lkojxk = 2131363414;
    public static final int tv_text_lkpsbv = 2131363415;
    public static final int tv_text_llqasi = 2131363416;
    public static final int tv_text_llyfru = 2131363417;
    public static final int tv_text_lnjldk = 2131363418;
    public static final int tv_text_loxcsc = 2131363419;
    public static final int tv_text_lwnnzt = 2131363420;
    public static final int tv_text_lydlry = 2131363421;
    public static final int tv_text_lyuvzs = 2131363422;
    public static final int tv_text_mavnkk = 2131363423;
    public static final int tv_text_mbrang = 2131363424;
    public static final int tv_text_mdwxuh = 2131363425;
    public static final int tv_text_mfdaui = 2131363426;
    public static final int tv_text_mgvbyj = 2131363427;
    public static final int tv_text_mgvsap = 2131363428;
    public static final int tv_text_mlpsbo = 2131363429;
    public static final int tv_text_mlqcki = 2131363430;
    public static final int tv_text_msopau = 2131363431;
    public static final int tv_text_msuudj = 2131363432;
    public static final int tv_text_mxixgc = 2131363433;
    public static final int tv_text_nageyb = 2131363434;
    public static final int tv_text_nanomu = 2131363435;
    public static final int tv_text_nawoxd = 2131363436;
    public static final int tv_text_ncogkt = 2131363437;
    public static final int tv_text_nfwgnd = 2131363438;
    public static final int tv_text_nhqsvv = 2131363439;
    public static final int tv_text_nlmuec = 2131363440;
    public static final int tv_text_nnfwtv = 2131363441;
    public static final int tv_text_nnjace = 2131363442;
    public static final int tv_text_nodocq = 2131363443;
    /**
     * Midpoint check: position 181 of the run gives 2131363235 + 181 = 2131363416, which is
     * tv_text_llqasi. This field is 28 further on, at 2131363444.
     */
    public static final int tv_text_nryedt = 2131363444;
    public static final int tv_text_nswhtd = 2131363445;
    public static final int tv_text_nszyrs = 2131363446;
    public static final int tv_text_ntwtsa = 2131363447;
    public static final int tv_text_nukhlz = 2131363448;
    public static final int tv_text_oaitws = 2131363449;
    public static final int tv_text_oddmne = 2131363450;
    public static final int tv_text_oftrot = 2131363451;
    public static final int tv_text_ogxtxh = 2131363452;
    public static final int tv_text_ogztxl = 2131363453;
    public static final int tv_text_ohgphi = 2131363454;
    public static final int tv_text_ojezmd = 2131363455;
    public static final int tv_text_omekmn = 2131363456;
    public static final int tv_text_oplhaq = 2131363457;
    public static final int tv_text_ouevhq = 2131363458;
    public static final int tv_text_ovbcou = 2131363459;
    public static final int tv_text_ovciha = 2131363460;
    public static final int tv_text_ovgvib = 2131363461;
    public static final int tv_text_ovnuic = 2131363462;
    public static final int tv_text_ovppjr = 2131363463;
    public static final int tv_text_ovucel = 2131363464;
    public static final int tv_text_owtjux = 2131363465;
    public static final int tv_text_oxgxfj = 2131363466;
    public static final int tv_text_oyrxxe = 2131363467;
    public static final int tv_text_pczkrf = 2131363468;
    public static final int tv_text_pfadmj = 2131363469;
    public static final int tv_text_phbmaf = 2131363470;
    public static final int tv_text_pilbjl = 2131363471;
    public static final int tv_text_plmawn = 2131363472;
    public static final int tv_text_ppvyqf = 2131363473;
    public static final int tv_text_prczam = 2131363474;
    public static final int tv_text_qbqjor = 2131363475;
    public static final int tv_text_qcywcb = 2131363476;
    public static final int tv_text_qdnjmu = 2131363477;
    public static final int tv_text_qehhiq = 2131363478;
    public static final int tv_text_qfeymm = 2131363479;
    public static final int tv_text_qhedux = 2131363480;
    public static final int tv_text_qjscnw = 2131363481;
    public static final int tv_text_qkfdyp = 2131363482;
    public static final int tv_text_qmirxv = 2131363483;
    public static final int tv_text_qtjfna = 2131363484;
    public static final int tv_text_qukcie = 2131363485;
    public static final int tv_text_qwrlhv = 2131363486;
    public static final int tv_text_rauqsj = 2131363487;
    public static final int tv_text_raxeqd = 2131363488;
    public static final int tv_text_rewbja = 2131363489;
    public static final int tv_text_rexyee = 2131363490;
    public static final int tv_text_rhgzuf = 2131363491;
    public static final int tv_text_rivzfk = 2131363492;
    public static final int tv_text_rjotzx = 2131363493;
    /**
     * Distinct values matter when several of these fields are case labels in one switch. Java
     * rejects duplicate case constants, so a repeated value would stop such a switch from
     * compiling rather than fail at run time.
     */
    public static final int tv_text_rltzpg = 2131363494;
    public static final int tv_text_rqmwwx = 2131363495;
    public static final int tv_text_rseibk = 2131363496;
    public static final int tv_text_rwcrnz = 2131363497;
    public static final int tv_text_sbgoyo = 2131363498;
    public static final int tv_text_sbhbzf = 2131363499;
    public static final int tv_text_seijev = 2131363500;
    public static final int tv_text_semana = 2131363501;
    public static final int tv_text_sgwmna = 2131363502;
    public static final int tv_text_snmiwo = 2131363503;
    public static final int tv_text_spkqkt = 2131363504;
    public static final int tv_text_suhptj = 2131363505;
    public static final int tv_text_suijgz = 2131363506;
    public static final int tv_text_svfdiy = 2131363507;
    public static final int tv_text_svijkr = 2131363508;
    public static final int tv_text_sxbako = 2131363509;
    public static final int tv_text_tacdet = 2131363510;
    public static final int tv_text_tdcoea = 2131363511;
    public static final int tv_text_tigfnx = 2131363512;
    public static final int tv_text_tiynjf = 2131363513;
    public static final int tv_text_tjafzc = 2131363514;
    public static final int tv_text_tjbtlr = 2131363515;
    public static final int tv_text_tjpyfq = 2131363516;
    public static final int tv_text_tjvzva = 2131363517;
    public static final int tv_text_tkpjbz = 2131363518;
    public static final int tv_text_tnecmp = 2131363519;
    public static final int tv_text_toaqva = 2131363520;
    public static final int tv_text_tpvszj = 2131363521;
    public static final int tv_text_trcgpm = 2131363522;
    public static final int tv_text_tsgoiw = 2131363523;
    public static final int tv_text_tvfwck = 2131363524;
    public static final int tv_text_tvhfow = 2131363525;
    public static final int tv_text_twleko = 2131363526;
    public static final int tv_text_twxhpg = 2131363527;
    public static final int tv_text_tzgpqa = 2131363528;
    public static final int tv_text_ualyxf = 2131363529;
    public static final int tv_text_udeqmm = 2131363530;
    public static final int tv_text_uehngk = 2131363531;
    public static final int tv_text_uhkmea = 2131363532;
    public static final int tv_text_uigqfv = 2131363533;
    public static final int tv_text_ujbgtx = 2131363534;
    public static final int tv_text_ujszvt = 2131363535;
    public static final int tv_text_ujtffg = 2131363536;
    public static final int tv_text_ukiwsv = 2131363537;
    public static final int tv_text_unrbet = 2131363538;
    public static final int tv_text_uoqznf = 2131363539;
    public static final int tv_text_usbwch = 2131363540;
    public static final int tv_text_usyrpt = 2131363541;
    public static final int tv_text_uszpyr = 2131363542;
    public static final int tv_text_uudloc = 2131363543;
    /**
     * Any int from 2131363235 to 2131363597 maps back to exactly one tv_text_ field, found by
     * subtracting 2131363235. For example, 2131363544 − 2131363235 = 309 gives this field.
     */
    public static final int tv_text_vbzzuj = 2131363544;
    public static final int tv_text_vdhsqk = 2131363545;
    public static final int tv_text_vianlb = 2131363546;
    public static final int tv_text_vixrsj = 2131363547;
    public static final int tv_text_vmfglf = 2131363548;
    public static final int tv_text_vpinzr = 2131363549;
    public static final int tv_text_vyibws = 2131363550;
    public static final int tv_text_wahqsw = 2131363551;
    public static final int tv_text_wcimfd = 2131363552;
    public static final int tv_text_wemfwk = 2131363553;
    public static final int tv_text_whfgry = 2131363554;
    public static final int tv_text_whsppg = 2131363555;
    public static final int tv_text_wibwyd = 2131363556;
    public static final int tv_text_wjbfet = 2131363557;
    public static final int tv_text_wkvwyh = 2131363558;
    public static final int tv_text_wshnce = 2131363559;
    public static final int tv_text_wslrwk = 2131363560;
    public static final int tv_text_wtsyte = 2131363561;
    public static final int tv_text_wvhhrm = 2131363562;
    public static final int tv_text_wwlbtt = 2131363563;
    public static final int tv_text_wzzqvy = 2131363564;
    public static final int tv_text_xcebwh = 2131363565;
    public static final int tv_text_xczswz = 2131363566;
    public static final int tv_text_xgxdnm = 2131363567;
    public static final int tv_text_xhidmp = 2131363568;
    public static final int tv_text_xhxqmm = 2131363569;
    public static final int tv_text_xjhqqp = 2131363570;
    public static final int tv_text_xogkmq = 2131363571;
    public static final int tv_text_xshsze = 2131363572;
    public static final int tv_text_xuwjda = 2131363573;
    public static final int tv_text_xzypfh = 2131363574;
    public static final int tv_text_yaillq = 2131363575;
    public static final int tv_text_ybcadq = 2131363576;
    public static final int tv_text_ydxfql = 2131363577;
    public static final int tv_text_yjglpq = 2131363578;
    public static final int tv_text_yjphll = 2131363579;
    public static final int tv_text_yjwucb = 2131363580;
    public static final int tv_text_ylgumm = 2131363581;
    public static final int tv_text_yltvrj = 2131363582;
    public static final int tv_text_ylxidy = 2131363583;
    public static final int tv_text_ypsrop = 2131363584;
    public static final int tv_text_ypwyph = 2131363585;
    public static final int tv_text_yqxuew = 2131363586;
    public static final int tv_text_yvqbsh = 2131363587;
    public static final int tv_text_zejmpn = 2131363588;
    public static final int tv_text_zogznk = 2131363589;
    public static final int tv_text_zuaeqn = 2131363590;
    public static final int tv_text_zuheyy = 2131363591;
    public static final int tv_text_zuqfzf = 2131363592;
    public static final int tv_text_zurhyj = 2131363593;
    public static final int tv_text_zvytvc = 2131363594;
    public static final int tv_text_zxpwkm = 2131363595;
    public static final int tv_text_zxrvyo = 2131363596;
    /**
     * Last field of the run, at 2131363597. videoPlayer follows at 2131363617, 20 higher, so the
     * run's base-plus-position formula stops here.
     */
    public static final int tv_text_zzbutr = 2131363597;
    public static final int videoPlayer = 2131363617;
    public static final int viewPager = 2131363620;
    /**
     * Highest value in the class, 2131363632. The whole class spans 2131363632 − 2131361846 =
     * 1786, and every value stays below the int ceiling of 2147483647.
     */
    public static final int vtest = 2131363632;
}
