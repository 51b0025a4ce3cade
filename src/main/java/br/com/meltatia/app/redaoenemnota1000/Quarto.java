/*
 * Shows a scrolling list of possible essay themes, each with a bold title and a summary in a
 * custom font, inside a list adapter that the AppBrain SDK wraps so that ad rows are mixed in with
 * the theme rows. A banner ad loads at the bottom of the screen. When the banner fails to load, a
 * handler retries every five seconds until one load succeeds, and that first success moves the
 * list's container above the banner. After the user opens the banner and comes back, the close
 * callback sets shared flags and may rebuild the list in Titulos, picking its content from
 * Temas.numerotema, and then reloads the banner. The fragment's typeface and the adapter's row
 * views are fields that onCreateView, the ad layout creator and the adapter all share, so the
 * typeface must be loaded before the adapter is attached.
 */
package br.com.meltatia.app.redaoenemnota1000;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.appbrain.AdListAdapter;
import com.appbrain.AppBrain;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.ArrayList;

/**
 * Each view the fragment creates builds its own adapter and banner. The retry handler and the ad
 * callbacks share state through the fields declared below.
 */
public class Quarto extends Fragment {

    /**
     * The adapter and the ad layout creator overwrite these on every bind or ad row they build, so
     * they always hold the views of the row handled most recently.
     */
    TextView texto, topico, title, description;
    ListView list2;
    RelativeLayout layout;
    LinearLayout Fundoitem;
    /**
     * Loaded in onCreateView and read later by both the adapter and the ad layout creator, which
     * is why it is set before either of them is created.
     */
    Typeface typeface;
    DrawerListAdapter2 adapterdrawer2;
    /**
     * The adapter holds this same list instance, so any change made here shows up once
     * notifyDataSetChanged is called.
     */
    ArrayList<NavItem2> mNavItems2 = new ArrayList<>( );
    ImageView icon;
    static InterstitialAd interstitialAd;
    String ID_ADMOB = "YOUR_ADMOB_APP_ID";
    AdListAdapter adAdapter;
    private AdView adView;
    AdRequest adRequest;
    /**
     * Set to true on the first successful banner load. From then on, failures no longer schedule a
     * retry.
     */
    boolean abriu = false;
    /**
     * Marks that the banner ad was opened. The close callback reloads the banner only while this
     * is true, and then clears it.
     */
    boolean foi = false;
    /**
     * Created with the thread's current looper, which is the main thread when the fragment is
     * built, so the runnable it posts touches the AdView on the UI thread.
     */
    private final Handler refreshHandler = new Handler( );
    /**
     * A single instance, so removeCallbacks can find and cancel a pending retry before a new one
     * is posted.
     */
    private final Runnable refreshRunnable = new RefreshRunnable( );

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
        // Without this call the host never routes menu creation or item selection to this
        // fragment.
        setHasOptionsMenu( true );
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        final View view = inflater.inflate( R.layout.fragment_quarto, container, false );
        // Reset on every new view so that a recreated view retries failed banner loads again.
        abriu = false;

        // Uses getActivity(), which is non-null while the view is being created. Every other place
        // that uses the typeface depends on it having been set here.
        typeface = Typeface.createFromAsset( getActivity ().getAssets(), "fonts/Letters for Learners.ttf" );
        list2 = view.findViewById( R.id.temaspossiveis );
        layout = view.findViewById( R.id.telaquarto );
        // Inflated with no parent because the ListView becomes its parent. As a header it sits at
        // list position 0, ahead of every theme row.
        View ev = getLayoutInflater().inflate( R.layout.titles, null );
        TextView tev = ev.findViewById( R.id.textou );
        // setTextSize(float) takes scaled pixels (sp), so the title is 35sp.
        tev.setTextSize( 35 );
        tev.setText( "Possíveis Temas 2022"  );
        tev.setTypeface( typeface, Typeface.BOLD );
        // Only bottom padding is added: 30 pixels between the header and the first theme.
        tev.setPadding( 0, 0, 0, 30 );
        // The header is added before setAdapter runs (inside the runnable below), which is the
        // order older ListView versions require.
        list2.addHeaderView( ev );

        // Each entry pairs a theme title with its summary and the border drawable used as the row
        // background. The adapter shows them in insertion order.
        // Cleared first, so a view made again on the same fragment lists each entry once.
        mNavItems2.clear( );
        mNavItems2.add( new Quarto.NavItem2("Pandemia",
                "Além do conceito de pandemia (doença infecciosa que se espalha pelo mundo), é importante saber sobre os conceitos de endemia e epidemia. O primeiro atinge somente uma localidade ou região. Já o segundo, envolve o surto de determinada doença em várias regiões.", R.drawable.border) );
        mNavItems2.add( new Quarto.NavItem2("Racismo e Discriminação Social",
                "Tema focado nos preconceitos relacionado às etnias, raças e as classes sociais e que envolvem a questão da “superioridade” entre os diversos grupos sociais.", R.drawable.border) );
        mNavItems2.add( new Quarto.NavItem2("Desigualdade Social no Brasil",
                "Diferenças entre as diversas classes sociais estão intimamente relacionadas com a má distribuição de renda no país. Importante entender as causas e consequências da desigualdade social.", R.drawable.border) );
        mNavItems2.add( new Quarto.NavItem2("Preconceito Linguístico",
                "No Brasil, o preconceito linguístico envolve as diferentes formas de falar e estão ligados com o conceito de “superioridade”.", R.drawable.border) );
        mNavItems2.add( new Quarto.NavItem2("Família Contemporânea",
                "Marcada pela diversidade, esse tema relaciona-se com novos modelos de famílias e suas diversas configurações modernas. Um exemplo é a adoção de crianças por casais homossexuais.", R.drawable.border) );
        mNavItems2.add( new Quarto.NavItem2("Crise Mundial Econômica",
                "Desde 2008, a crise financeira e econômica vem afetando diversos países pelo mundo. Ela envolve o fechamento de bancos, crescimento da dívida externa e o aumento da desigualdade.", R.drawable.border) );
        mNavItems2.add( new Quarto.NavItem2("Política Brasileira",
                "Desde do governo de Lula, o país vem sendo foco de diversos problemas dos quais merece destaque a corrupção. Vale lembrar que a instabilidade política e econômica foram agravadas com o Governo de Dilma e Temer.", R.drawable.border) );
        mNavItems2.add( new Quarto.NavItem2("Pobreza no Brasil",
                "Diversos assuntos podem estar relacionados com a pobreza no Brasil, sobretudo, com a instabilidade política e econômica pela qual o país vem passando. Destacam-se a má distribuição de renda e o aumento do desemprego.", R.drawable.border) );
        mNavItems2.add( new Quarto.NavItem2("Inclusão e Exclusão Social",
                "Entender o conceito de inclusão e exclusão social. Relacionar com projetos e programas atuais que tratam do tema da inclusão social para os grupos excluídos: negros, idosos, pobres, deficientes, homossexuais, etc.", R.drawable.border) );
        mNavItems2.add( new Quarto.NavItem2("Deficientes Físicos",
                "Oferecer soluções para a acessibilidade de grupos que possuem algum tipo de deficiência (motora, visual, auditiva, mental) tem sido um desafio no Brasil e no mundo.", R.drawable.border) );
        mNavItems2.add( new Quarto.NavItem2("Sistema Educacional no Brasil",
                "Panorama das novas políticas de ensino no país e mudanças no currículo escolar como, por exemplo, a inclusão de temas transversais.", R.drawable.border) );
        mNavItems2.add( new Quarto.NavItem2("Sistema Público de Saúde",
                "Desafios e propostas para o atual sistema público de saúde no país. Esse tema pode estar relacionado com os problemas de acesso ou mesmo da falta de equipamentos e hospitais.", R.drawable.border) );
        mNavItems2.add( new Quarto.NavItem2("Aquecimento Global e Efeito Estufa",
                "Destaca-se o crescimento do aquecimento global e do efeito estufa no mundo. Vale compreender os conceitos, causas e consequências desses fenômenos. O texto pode citar os acordos e as propostas atuais sobre isso.", R.drawable.border) );
        mNavItems2.add( new Quarto.NavItem2("Orientação e Diversidade Sexual",
                "Engloba os diversos tipos de diversidade sexual, por exemplo, os heterossexuais, homossexuais, bissexuais e os assexuados. Junto a isso, vale frisar os problemas de violência e inclusão desses grupos nas sociedades.", R.drawable.border) );
        mNavItems2.add( new Quarto.NavItem2("Homofobia",
                "A homofobia é o preconceito relativo às pessoas que possuem uma relação homo afetiva (homossexuais, bissexuais, travestis e transexuais). A legislação sobre o tema e os problemas de violência na atualidade poderão ser abordados.", R.drawable.border) );
        mNavItems2.add( new Quarto.NavItem2("Expectativa de Vida",
                "Conceito relacionado com a qualidade de vida e o bem-estar da população. No Brasil, a expectativa de vida tem aumentado nos últimos anos.", R.drawable.border) );
        mNavItems2.add( new Quarto.NavItem2("Analfabetismo no Brasil",
                "Focar nas causas, consequências e as taxas de analfabetismo no Brasil. O chamado \"analfabetismo funcional\" envolve aqueles que sabem ler, mas não conseguem interpretar um texto.", R.drawable.border) );
        mNavItems2.add( new Quarto.NavItem2("Transporte Público no Brasil",
                "Entender a qualidade, os preços, o monopólio e os problemas dos transportes públicos no Brasil é crucial para desenvolver o tema. Isso tudo, aliado aos movimentos de protestos que ocorreram no país.", R.drawable.border) );
        mNavItems2.add( new Quarto.NavItem2("Violência no Brasil",
                "Tipos, soluções e propostas para a violência do Brasil são os principais pontos para a produção do texto. Focar quais são as causas e consequências desse problema que tem se tornado cada vez mais comum no país.", R.drawable.border) );
        mNavItems2.add( new Quarto.NavItem2("Mercado de Trabalho",
                "Nesse caso, o estudante deve compreender as características do mercado de trabalho na atualidade desde a Inserção dos jovens, exclusão dos velhos e as novas tendências.", R.drawable.border) );
        mNavItems2.add( new Quarto.NavItem2("Globalização",
                "Esse tema abrange o conceito de globalização e suas consequências econômicas, sociais e culturais. Vale saber a história, as causas e os efeitos desse fenômeno.", R.drawable.border) );
        mNavItems2.add( new Quarto.NavItem2("Cidadania",
                "Conceito que inclui um conjunto de direitos e deveres do cidadão. A cidadania é muito importante para a sociedade e envolve respeito, participação política e qualidade de vida.", R.drawable.border) );
        mNavItems2.add( new Quarto.NavItem2("Novas Tecnologias",
                "Englobam as novas tecnologias de informação e comunicação, por exemplo, os computadores, a internet, a televisão, as câmeras, etc. Temas associados são a democratização da informação e a inclusão digital.", R.drawable.border) );
        mNavItems2.add( new Quarto.NavItem2("Meios de Comunicação",
                "Aliado ao conceito de novas tecnologias temos o avanço e os desafios dos meios de comunicação atuais: rádio, televisão, telefone, jornal, revista, internet, cinema, etc.", R.drawable.border) );
        mNavItems2.add( new Quarto.NavItem2("Redes Sociais",
                "Compreender o conceito, a evolução, as vantagens e desvantagens do uso das redes sociais são importantes para desenvolver o tema. Além disso, vale estar atento aos impactos das redes sociais na vida das pessoas.", R.drawable.border) );
        mNavItems2.add( new Quarto.NavItem2("Inclusão Digital",
                "Democratização da tecnologia é sem dúvida o objetivo da inclusão digital. No Brasil ainda existem muitos desafios para incluir os grupos menos favorecidos.", R.drawable.border) );
        mNavItems2.add( new Quarto.NavItem2("Maioridade Penal",
                "Redução da maioridade penal, que envolve a idade do indivíduo, é o grande tema para acabar com a violência no Brasil. A questão é se essa é a melhor maneira de diminuir os focos de violência no país.", R.drawable.border) );
        mNavItems2.add( new Quarto.NavItem2("Movimentos Sociais",
                "O estudante deve compreender o conceito, as causas e as consequências do surgimento de diversos movimentos sociais. No Brasil, merecem destaque o Movimento dos Trabalhadores Rurais Sem Terra (MST), o Movimento dos Trabalhadores sem Teto (MSTS), os movimentos indígenas e dos negros.", R.drawable.border) );
        mNavItems2.add( new Quarto.NavItem2("Trabalho Infantil",
                "Saber o conceito, a legislação e os impactos sociais do trabalho infantil são essenciais para desenvolver o tema. O estudante deve frisar as principais causas que levam crianças e adolescentes a trabalharem desde cedo.", R.drawable.border) );
        mNavItems2.add( new Quarto.NavItem2("Direitos da Criança e do Adolescente",
                "Por meio da leitura do Estatuto da Criança e do Adolescente (ECA), o estudante deve conhecer as normas e os direitos de proteção para esses grupos etários.", R.drawable.border) );
        mNavItems2.add( new Quarto.NavItem2("Democratização da Cultura",
                "A ideia desse tema é aumentar o acesso aos bens culturais no país e no mundo. Portanto, deve-se focar nos desafios a serem enfrentados, para que as diferentes culturas tenham liberdade de expressar e salvaguardar o patrimônio cultural e histórico.", R.drawable.border) );
        mNavItems2.add( new Quarto.NavItem2("Intolerância Religiosa",
                "Num país multicultural, a questão religiosa é bem diversa. A ideia é evitar a violência e respeitar as diferentes manifestações religiosas.", R.drawable.border) );
        mNavItems2.add( new Quarto.NavItem2("Arte Urbana",
                "Conhecer a origem, a história, as características e os exemplos de arte urbana é fundamental para escrever sobre esse tema. Destacam-se o grafite, o estêncil, as instalações artísticas, as performances, as estátuas vivas e os cartazes.", R.drawable.border) );
        mNavItems2.add( new Quarto.NavItem2("Cultura Popular e Cultura Erudita",
                "A cultura popular é o conjunto de saberes que surge da interação entre indivíduos de determinado grupo, por exemplo: folclore, artesanato, lendas. Já a cultura erudita, são manifestações que surgem da investigação acadêmica, por exemplo: literatura e artes plásticas.", R.drawable.border) );
        mNavItems2.add( new Quarto.NavItem2("Mobilidade Urbana",
                "A mobilidade urbana reúne as diferentes formar de se deslocar dentro do espaço urbano. Abrange assim, a organização do território e gestão das cidades do qual merece destaque os meios de transportes.", R.drawable.border) );
        mNavItems2.add( new Quarto.NavItem2("Uso e Descriminalização das Drogas",
                "Vale aqui entender os tipos, a história e as diferenças entre as drogas lícitas e ilícitas. O estudante também pode destacar os efeitos das drogas, causas e consequências do uso de entorpecentes. A descriminalização no Brasil é um tema muito atual onde o uso de drogas não seria considerado crime.", R.drawable.border) );
        mNavItems2.add( new Quarto.NavItem2("Pedofilia",
                "A atração de adultos por crianças é um debate muito atual. Esse transtorno sexual pode envolver o uso da internet para divulgação de imagens, vídeos ou mesmo para encontros entre as partes.", R.drawable.border) );
        mNavItems2.add( new Quarto.NavItem2("Evasão Escolar",
                "A evasão escolar é um conceito associado ao afastamento de crianças e jovens das escolas. Esse problema pode ocorrer por diversas razões, desde pobreza, falta de escolas, trabalho, dificuldade de acesso, dentre outros.", R.drawable.border) );
        mNavItems2.add( new Quarto.NavItem2("Bullying nas Escolas",
                "Tema muito atual que aborda sobre a violência verbal, física ou psicológica que correm sobretudo nas escolas. O cyberbullying é um tipo de bullying praticado via internet.", R.drawable.border) );
        mNavItems2.add( new Quarto.NavItem2("Reciclagem",
                "Importante saber a história e importância da reciclagem num mundo marcado pelo consumismo. O excesso de lixo produzido pelas populações pode ser reaproveitado se for feita a coleta seletiva.", R.drawable.border) );
        mNavItems2.add( new Quarto.NavItem2("Meio Ambiente e Sustentabilidade",
                "Preservação do ambiente e sustentabilidade são dois temas que estão interligados e podem surgir juntos na prova de redação. Vale conhecer projetos e programas que contemplem ações sustentáveis no país e no mundo, por exemplo, a Agenda 21.", R.drawable.border) );
        mNavItems2.add( new Quarto.NavItem2("Objetificação da Mulher",
                "No mundo moderno é muito comum ver propagandas sexistas onde a mulher é vista como um objeto. Essa banalização da mulher é muito recorrente nas propagandas destinadas ao público masculino, sejam de carros, cervejas, etc.", R.drawable.border) );
        mNavItems2.add( new Quarto.NavItem2("Violência Contra a Mulher",
                "Violência doméstica e a disseminação de práticas machistas são assuntos que estão relacionados com as práticas de violência contra a mulher. Note que ela pode ser física, verbal, moral ou psicológica.", R.drawable.border) );
        mNavItems2.add( new Quarto.NavItem2("Sistema Carcerário no Brasil",
                "Expor soluções para o problema do sistema carcerário no Brasil pode ser uma proposta de redação. Destacam-se a insalubridade que vivem os detentos, a superlotação das celas e as diversas rebeliões que ocorrem dentro do presídio.", R.drawable.border) );
        mNavItems2.add( new Quarto.NavItem2("Imigrações e a Crise dos Refugiados",
                "Aqui, vale ter o foco no conceito, problemas, causas e consequências da imigração no Brasil e no mundo. Atualmente, destaca-se-se a crise dos refugiados onde um grande número de imigrantes busca condições melhores de vida na Europa e em outros continentes.", R.drawable.border) );
        mNavItems2.add( new Quarto.NavItem2("Crise Hídrica e Escassez de Água",
                "Entender as causas e as consequências da crise hídrica no Brasil é fundamental para escrever sobre o tema. É importante abordar a importância da água e indicar propostas para o desperdício desse bem essencial para a vida na Terra.", R.drawable.border) );
        mNavItems2.add( new Quarto.NavItem2("Alimentação Saudável",
                "Novas formas de alimentação aliadas a nova pirâmide alimentar são temas que podem estar presentes nas provas de redação. Junto a isso, podemos citar os benefícios de consumir alimentos orgânicos e abordar a questão dos alimentos transgênicos.", R.drawable.border) );
        mNavItems2.add( new Quarto.NavItem2("Sedentarismo",
                "Com o avanço da tecnologia e as novas formas de se relacionar, o sedentarismo tem sido um dos principais problemas da modernidade. O desenvolvimento de diversas doenças como a má circulação, obesidade e depressão podem estar associadas à ele.", R.drawable.border) );
        mNavItems2.add( new Quarto.NavItem2("Estética e Saúde",
                "Esse tema foca no crescimento do mercado da estética e a busca pela saúde. Com isso, podemos relacionar os padrões de beleza, culto ao corpo ideal e o excesso de tratamentos estéticos.", R.drawable.border) );
        mNavItems2.add( new Quarto.NavItem2("Consumismo",
                "Um dos maiores problemas da modernidade é o consumismo abusivo pelas sociedades. Vale relatar sobre as causas, consequências e doenças associadas ao consumo excessivo.", R.drawable.border) );
        mNavItems2.add( new Quarto.NavItem2("Questão Indígena no Brasil",
                "Luta dos índios pelo reconhecimento de seus territórios originais é o principal foco desse tema. Vale lembrar o problema do desmatamento na Amazônia legal, onde vive grande parte dos povos indígenas, e a violência contra esses grupos.", R.drawable.border) );

        // Removes the list separators. Each row's border drawable keeps rows apart visually
        // instead.
        list2.setDivider( null );
        // AppBrain calls this for every ad row it inserts. The ids passed to wrapListAdapter tell
        // it which views in this layout receive the icon, title and description. Each call
        // overwrites the icon, title and description fields with the newest ad row's views.
        AdListAdapter.AdLayoutCreator layoutCreator = new AdListAdapter.AdLayoutCreator() {
            @Override
            public View createLayout() {
                // getContext() must be non-null here, which holds while the fragment is attached
                // and its list is building rows.
                LayoutInflater inflater = (LayoutInflater) getContext().getSystemService( Context.LAYOUT_INFLATER_SERVICE );
                View view1 = inflater.inflate( R.layout.list_ad, null );
                icon = view1.findViewById( R.id.icon );
                title = view1.findViewById( R.id.title );
                // Ad rows use the same font as the theme rows, at 24sp for the title, 21sp for the
                // description and 19sp for the "more" label.
                title.setTypeface( typeface, Typeface.BOLD );
                title.setTextSize( 24 );

                description = view1.findViewById( R.id.description );
                description.setTypeface( typeface );
                description.setTextSize( 21 );
                TextView more = view1.findViewById( R.id.more );
                more.setTypeface( typeface, Typeface.BOLD );
                more.setTextSize( 19 );

                return view1;
            }
        };
        // onCreateView already runs on the UI thread, so runOnUiThread executes this immediately,
        // and the adapter is in place before the view is returned.
        getActivity().runOnUiThread( new Runnable( ) {
            @Override
            public void run() {
                // Passes the fragment's own list, so the adapter and this fragment share one data
                // source.
                adapterdrawer2 = new DrawerListAdapter2( getActivity( ), mNavItems2 );
                // With an activity present, ad rows use the custom layout above. The else branch
                // falls back to AppBrain's default ad row layout.
                if (getActivity( ) != null) {
                    adAdapter = AppBrain.getAds( ).wrapListAdapter( getActivity( ), adapterdrawer2, layoutCreator, R.id.icon, R.id.title, R.id.description );
                } else {
                    adAdapter = AppBrain.getAds( ).wrapListAdapter( getActivity( ), adapterdrawer2 );
                }
                // The list gets the wrapper, not the theme adapter, so the positions the ListView
                // sees include the header and any ad rows.
                list2.setAdapter( adAdapter );
                // post defers the refresh until the list has been attached and laid out, and then
                // rebinds the rows once.
                list2.post( new Runnable( ) {
                    @Override
                    public void run() {
                        adapterdrawer2.notifyDataSetChanged( );
                    }
                } );
            }
        } );
        // bbnn is the container around the banner. Once an ad loads, the list's container is
        // placed above it.
        final RelativeLayout linear = view.findViewById( R.id.bbnn );
        // Both dimensions are WRAP_CONTENT. The ABOVE rule is added only when an ad loads, so
        // until then the list's layout is left as inflated.
        final RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams( ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT );
        adView = view.findViewById( R.id.Banner );
        // This local shadows the field. It is copied into the field so that RefreshRunnable and
        // the close callback can reuse the same request.
        AdRequest adRequest = new AdRequest.Builder( ).build( );
        this.adRequest = adRequest;
        adView.loadAd( adRequest );
        adView.setAdListener( new AdListener( ) {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                Log.d( "Não foi possivel logar", "Não foi possivel logar" );
                // Retry the banner until one has loaded
                if (!abriu) {
                    // Any pending retry is removed first, so at most one is ever queued. A failure
                    // at 0 s reloads at 5 s, and if that fails too, the next try comes at 10 s.
                    refreshHandler.removeCallbacks( refreshRunnable );
                    refreshHandler.postDelayed( refreshRunnable, 5000 );
                }
            }

            @Override
            public void onAdOpened() {
                // Only records that the user left for the ad. The reload waits for onAdClosed.
                foi = true;
            }

            @Override
            public void onAdClosed() {
                // The "everything unlocked" toast appears only on the first close, because the
                // flag is set to true right after this check and stays true for later closes.
                if (Titulos.libera2018 == false) {
                    Toast t = Toast.makeText( getActivity( ), "TUDO liberado! =D", Toast.LENGTH_SHORT );
                    t.show( );
                }
                Titulos.libera2018 = true;
                // Temas.numerotema picks which content replaces the list in Titulos; only values
                // 10 to 14 change it. Each branch clears the list, refills it and calls
                // notifyDataSetChanged on Titulos.adapterdrawer, which must already be set or the
                // call throws.
                if (Temas.numerotema == 14) {
                    Titulos.mNavItems.clear( );
                    // For value 14 the list becomes one placeholder entry marked "EM BREVE".
                    Titulos.mNavItems.add( new Titulos.NavItem( "As redações do Enem 2023 estarão disponíveis no fim de março de 2024.", "EM BREVE", R.drawable.border ) );
                    Titulos.adapterdrawer.notifyDataSetChanged( );
                }
                // For value 13 the list becomes eight untitled entries, each labelled with a name.
                if (Temas.numerotema == 13) {
                    Titulos.mNavItems.clear( );
                    Titulos.mNavItems.add( new Titulos.NavItem( "Sem Título", "Ticiano Barreto", R.drawable.border ) );
                    Titulos.mNavItems.add( new Titulos.NavItem( "Sem Título", "Helena Quintela", R.drawable.border ) );
                    Titulos.mNavItems.add( new Titulos.NavItem( "Sem Título", "Olívia Prado", R.drawable.border ) );
                    Titulos.mNavItems.add( new Titulos.NavItem( "Sem Título", "Bianca Ramalho", R.drawable.border ) );
                    Titulos.mNavItems.add( new Titulos.NavItem( "Sem Título", "Cecília Torquato", R.drawable.border ) );
                    Titulos.mNavItems.add( new Titulos.NavItem( "Sem Título", "Larissa Vilela", R.drawable.border ) );
                    Titulos.mNavItems.add( new Titulos.NavItem( "Sem Título", "Renata Lobato", R.drawable.border ) );
                    Titulos.mNavItems.add( new Titulos.NavItem( "Sem Título", "Yara Coutinho Brandão", R.drawable.border ) );
                    Titulos.adapterdrawer.notifyDataSetChanged( );
                }
                // For value 12 the list becomes nine entries, one of which has its own title.
                if (Temas.numerotema == 12) {
                    Titulos.mNavItems.clear( );
                    Titulos.mNavItems.add( new Titulos.NavItem( "Sem Título", "Patrícia Neves", R.drawable.border ) );
                    Titulos.mNavItems.add( new Titulos.NavItem( "Sem Título", "Lorena Sampieri Cunha", R.drawable.border ) );
                    Titulos.mNavItems.add( new Titulos.NavItem( "O ser é percebido", "Tainá Moraes Campelo Leite", R.drawable.border ) );
                    Titulos.mNavItems.add( new Titulos.NavItem( "Sem Título", "Vanessa Lucena", R.drawable.border ) );
                    Titulos.mNavItems.add( new Titulos.NavItem( "Sem Título", "Joana Bittencourt", R.drawable.border ) );
                    Titulos.mNavItems.add( new Titulos.NavItem( "Sem Título", "Estela Farias Gusmão", R.drawable.border ) );
                    Titulos.mNavItems.add( new Titulos.NavItem( "Sem Título", "Kelly Albuquerque Rangel", R.drawable.border ) );
                    Titulos.mNavItems.add( new Titulos.NavItem( "Sem Título", "Mirela Damasceno Portela", R.drawable.border ) );
                    Titulos.mNavItems.add( new Titulos.NavItem( "Sem Título", "Sabrina Cordeiro", R.drawable.border ) );
                    Titulos.adapterdrawer.notifyDataSetChanged( );
                }
                // For value 11 the list becomes nine untitled entries.
                if (Temas.numerotema == 11) {
                    Titulos.mNavItems.clear( );
                    Titulos.mNavItems.add( new Titulos.NavItem( "Sem Título", "Priscila Medeiros Aragão", R.drawable.border ) );
                    Titulos.mNavItems.add( new Titulos.NavItem( "Sem Título", "Rebeca Linhares", R.drawable.border ) );
                    Titulos.mNavItems.add( new Titulos.NavItem( "Sem Título", "Natália Siqueira", R.drawable.border ) );
                    Titulos.mNavItems.add( new Titulos.NavItem( "Sem Título", "Débora Marinho Valente", R.drawable.border ) );
                    Titulos.mNavItems.add( new Titulos.NavItem( "Sem Título", "Otávio Pimentel", R.drawable.border ) );
                    Titulos.mNavItems.add( new Titulos.NavItem( "Sem Título", "Valéria Cristina Teles Bastos", R.drawable.border ) );
                    Titulos.mNavItems.add( new Titulos.NavItem( "Sem Título", "Camila Rezende Paiva", R.drawable.border ) );
                    Titulos.mNavItems.add( new Titulos.NavItem( "Sem Título", "Tatiane Fontes", R.drawable.border ) );
                    Titulos.mNavItems.add( new Titulos.NavItem( "Sem Título", "Letícia Carvalhal", R.drawable.border ) );
                    Titulos.adapterdrawer.notifyDataSetChanged( );
                }
                // For value 10 the list becomes eleven untitled entries. The adapter is notified
                // twice, once on each of the next two lines.
                if (Temas.numerotema == 10) {
                    Titulos.mNavItems.clear( );
                    Titulos.mNavItems.add( new Titulos.NavItem( "Sem Título", "Rafael Antunes", R.drawable.border ) );
                    Titulos.mNavItems.add( new Titulos.NavItem( "Sem Título", "Marcelo Vidal", R.drawable.border ) );
                    Titulos.mNavItems.add( new Titulos.NavItem( "Sem Título", "Henrique Caio Serrano Leal", R.drawable.border ) );
                    Titulos.mNavItems.add( new Titulos.NavItem( "Sem Título", "Thiago Bruno Mota Guedes", R.drawable.border ) );
                    Titulos.mNavItems.add( new Titulos.NavItem( "Sem Título", "Elisa Regina Falcão", R.drawable.border ) );
                    Titulos.mNavItems.add( new Titulos.NavItem( "Sem Título", "Fábio Montenegro", R.drawable.border ) );
                    Titulos.mNavItems.add( new Titulos.NavItem( "Sem Título", "Sílvia Quintão", R.drawable.border ) );
                    Titulos.mNavItems.add( new Titulos.NavItem( "Sem Título", "Diego Furtado", R.drawable.border ) );
                    Titulos.mNavItems.add( new Titulos.NavItem( "Sem Título", "Alícia Brandt", R.drawable.border ) );
                    Titulos.mNavItems.add( new Titulos.NavItem( "Sem Título", "Jussara Peixoto", R.drawable.border ) );
                    Titulos.mNavItems.add( new Titulos.NavItem( "Sem Título", "Clarice Toledo", R.drawable.border ) );
                    Titulos.adapterdrawer.notifyDataSetChanged( );
                    Titulos.adapterdrawer.notifyDataSetChanged( );
                }

                // This thank-you toast appears on every close, after whatever list was rebuilt
                // above.
                Toast t = Toast.makeText( getActivity( ), "Muito obrigado pelo clique no anúncio. Você acabou de colaborar com o Redação Enem Nota 1000!", Toast.LENGTH_LONG );
                t.show( );

                // Reloads only after an opened ad, reusing the stored request, then clears the
                // flag so the next close does not reload unless the ad is opened again.
                if (foi) {
                    adView.loadAd( adRequest );
                    foi = false;
                }
            }

            @Override
            public void onAdLoaded() {
                Log.d( "Foi", "Foi foi" );
                // Puts the list's container above the banner container so the banner does not
                // cover the last rows. addRule sets the same rule again on each load, so repeated
                // loads leave the same layout.
                params.addRule( RelativeLayout.ABOVE, R.id.bbnn );
                getActivity( );
                // Ends the retry loop: onAdFailedToLoad checks this flag before scheduling another
                // attempt.
                abriu = true;
                layout.setLayoutParams( params );
            }

            // Left empty, so impressions and clicks have no effect beyond the SDK's own handling.
            @Override
            public void onAdImpression() {
            }

            @Override
            public void onAdClicked() {
            }

            // Defers to AdListener's default behaviour.
            @Override
            public void onAdSwipeGestureClicked() {
                super.onAdSwipeGestureClicked( );
            }

        } );

        return view;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Inflate the menu; this adds items to the action bar if it is present.
        inflater.inflate( R.menu.main2, menu );
        // The menu is inflated before calling super, so the host's own menu items are merged after
        // these.
        super.onCreateOptionsMenu( menu, inflater );

    }
    /**
     * Posted by the failure callback after a delay. It reloads the banner with the request stored
     * in the field, so that request must be set before the first failure arrives.
     */
    private class RefreshRunnable implements Runnable {

        @Override
        public void run() {
            adView.loadAd( adRequest );
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each recognised item starts an external activity and returns true to consume the event.
        // Any other id goes to the default handling.
        int id = item.getItemId( );

        if (id == R.id.action_settings) {
            // Opens the developer's page in whichever app handles the link.
            Intent viewIntent = new Intent( Intent.ACTION_VIEW,
                    Uri.parse( "https://store.example/apps/dev?id=0000000000000000000" ) );
            startActivity( viewIntent );
            return true;
        }
        if (id == R.id.action_settings2) {
            // Opens this app's store listing page.
            Intent viewIntent = new Intent( Intent.ACTION_VIEW,
                    Uri.parse( "https://store.example/apps/details?id=com.example.redacao" ) );
            startActivity( viewIntent );
            return true;
        }
        if (id == R.id.action_settings5) {
            // Shares the app's listing link as plain text, through a chooser with the title
            // "Compartilhar através".
            Intent intent = new Intent( android.content.Intent.ACTION_SEND );
            intent.setType( "text/plain" );
            intent.putExtra( android.content.Intent.EXTRA_TEXT, "https://store.example/apps/details?id=com.example.redacao" );
            startActivity( Intent.createChooser( intent, "Compartilhar através" ) );
            return true;
        }
        if (id == R.id.action_settings6) {
            // Opens an external page in whichever app handles the link.
            Intent viewIntent = new Intent( Intent.ACTION_VIEW,
                    Uri.parse( "https://social.example/app-page/" ) );
            startActivity( viewIntent );
            return true;
        }

        return super.onOptionsItemSelected( item );
    }

    @Override
    public void onPause() {

        // adView stays null when no view has been created, hence the check. Pausing stops banner
        // activity while the fragment is not visible.
        if (adView != null) {
            adView.pause( );
        }
        super.onPause( );
    }

    @Override
    public void onResume() {
        // super runs first, then the banner resumes, the reverse of the order used in onPause.
        super.onResume( );
        if (adView != null) {
            adView.resume( );
        }
    }

    @Override
    public void onDestroyView() {
        // The banner is destroyed before the fragment's view is torn down, releasing its web view.
        if (adView != null) {
            adView.destroy( );
        }
        // Cancels any queued retry so that RefreshRunnable cannot call loadAd on the AdView that
        // was just destroyed.
        refreshHandler.removeCallbacks( refreshRunnable );
        super.onDestroyView( );
    }

    /**
     * Returns true when either the WiFi or the mobile network reports it is connected, and false
     * when neither does. contexto must be non-null, because getSystemService is called on it
     * directly.
     */
    public boolean netWorkdisponibilidade(Context contexto) {
        ConnectivityManager connectivityManager = (ConnectivityManager) contexto.getSystemService( Context.CONNECTIVITY_SERVICE );
        // WiFi first, then mobile data; getNetworkInfo returns null on devices without that type
        return ( connectivityManager.getNetworkInfo( ConnectivityManager.TYPE_WIFI ) != null
                && connectivityManager.getNetworkInfo( ConnectivityManager.TYPE_WIFI ).isConnected( ) )
                || ( connectivityManager.getNetworkInfo( ConnectivityManager.TYPE_MOBILE ) != null
                && connectivityManager.getNetworkInfo( ConnectivityManager.TYPE_MOBILE ).isConnected( ) );
    }
    /**
     * An inner class, not a static nested one, so it can read the fragment's typeface and write
     * the fragment's row view fields.
     */
    class DrawerListAdapter2 extends BaseAdapter {
        Context mContext;
        /**
         * The same list instance the fragment fills, not a copy.
         */
        ArrayList<Quarto.NavItem2> mNavItems2;

        public DrawerListAdapter2(Context context, ArrayList<Quarto.NavItem2> navItems2) {
            mContext = context;
            mNavItems2 = navItems2;
        }

        @Override
        public int getCount() {
            // Counts only theme rows. The AppBrain wrapper adds its ad rows on top of this count.
            return mNavItems2.size( );
        }

        @Override
        public Object getItem(int position) {
            return mNavItems2.get( position );
        }

        @Override
        public long getItemId(int position) {
            // Every row reports the same id, 0, which is also the id that the click forwarding
            // passes along.
            return 0;
        }

        @Override
        public View getView(final int position, View view, final ViewGroup parent) {

            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService( Context.LAYOUT_INFLATER_SERVICE );

            // A recycled row is reused as is. Only a missing row is inflated, attached to the
            // parent for its layout params but not added to it.
            if (view == null) {
                view = inflater.inflate( R.layout.list_meio, parent, false );
            }
            // Lookups run on every bind, because recycled views may come from any position and
            // these fields hold no state for a specific row.
            texto = view.findViewById( R.id.texto );
            topico = view.findViewById( R.id.topico );
            Fundoitem = view.findViewById( R.id.fundoitem );

            topico.setText( mNavItems2.get( position ).Topico );
            topico.setTypeface( typeface, Typeface.BOLD );
            texto.setText( mNavItems2.get( position ).Texto );
            texto.setTypeface( typeface );
            // The background is the drawable resource id stored in the item, R.drawable.border for
            // every theme.
            Fundoitem.setBackgroundResource( mNavItems2.get( position ).background );
            // The inner layout absorbs taps, so this listener forwards each tap to the ListView as
            // an item click. The position passed is this adapter's own index, which does not count
            // the header or ad rows. Binding a recycled row replaces its old listener.
            Fundoitem.setOnClickListener( new View.OnClickListener( ) {
                @Override
                public void onClick(View view) {
                    ((ListView) parent).performItemClick( view, position, 0 );

                }
            } );
            return view;
        }
    }

    /**
     * Holds one theme: its title, its summary and the resource id of the row background. It
     * subclasses Drawable, so it has to implement the abstract methods below.
     */
    class NavItem2 extends Drawable {
        String Topico;
        String Texto;
        int background;

        /**
         * i is a drawable resource id that getView later passes to setBackgroundResource.
         */
        public NavItem2(String Topico, String Texto, int i) {
            this.Topico = Topico;
            this.Texto = Texto;

            this.background = i;
        }

        @Override
        public int getOpacity() {

            return background;
        }

        /**
         * These empty bodies satisfy Drawable's abstract methods, and nothing is ever drawn
         * through them.
         */
        @Override
        public void draw(Canvas canvas) {

        }

        @Override
        public void setAlpha(int alpha) {

        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {

        }
    }
}
